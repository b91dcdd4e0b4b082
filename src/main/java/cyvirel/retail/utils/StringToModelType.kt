/*
 * A Gson type token for DescDetail, the same type as ModelToStringType.
 */
package cyvirel.retail.utils

import com.google.gson.reflect.TypeToken
import cyvirel.view.model.model.remote.response.homeCategories.DescDetail

class StringToModelType : TypeToken<DescDetail>()
