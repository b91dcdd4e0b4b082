/*
 * Groups three feature entries under the JSON keys feature_1 to feature_3 in one Parcelable
 * holder.
 */
package cyvirel.view.model.insurance.upload

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each entry defaults to an empty-string instance, but the nullable types let a JSON null or a
 * caller store null, so readers must check.
 */
@Parcelize
data class InsuranceUploadFeatureModel(
    @SerializedName("feature_1") val feature1:InsuranceUploadFeatureInternalModel? = InsuranceUploadFeatureInternalModel(),
    @SerializedName("feature_2") val feature2:InsuranceUploadFeatureInternalModel? = InsuranceUploadFeatureInternalModel(),
    @SerializedName("feature_3") val feature3:InsuranceUploadFeatureInternalModel? = InsuranceUploadFeatureInternalModel()
) : Parcelable
