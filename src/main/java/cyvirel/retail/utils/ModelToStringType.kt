/*
 * A Gson type token that captures DescDetail as the generic target type.
 */
package cyvirel.retail.utils

import com.google.gson.reflect.TypeToken
import cyvirel.view.model.model.remote.response.homeCategories.DescDetail

class ModelToStringType : TypeToken<DescDetail>()
