package cyvirel.retail.room.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import cyvirel.view.model.accessories.AccessoriesDeliveryDetailsModel;
import cyvirel.view.model.amc.Dcpm;
import cyvirel.view.model.insurance.upload.InsuranceUploadPolicyModel;
import cyvirel.view.model.model.remote.response.MilesSavings;
import cyvirel.view.model.model.remote.response.homeAdditional.BannerModel;
import cyvirel.view.model.model.remote.response.homeAdditional.GoAppSavePopup;
import cyvirel.view.model.model.remote.response.homeAdditional.ReferralDataModel;
import cyvirel.view.model.model.remote.response.homeCategories.AddOnServices;
import cyvirel.view.model.model.remote.response.homeCategories.DescDetail;
import cyvirel.view.model.model.remote.response.homeCategories.Issues;
import cyvirel.view.model.model.remote.response.homeCategories.WhatsIncludeModel;
import cyvirel.view.model.subcat.TyreWheelSpecification;
import cyvirel.view.model.warranty.WarrantyClaim;
import cyvirel.view.model.warranty.banner.WarrantyDetail;

import java.util.List;

/**
 * A service or product as the catalog, search, cart and detail calls return it (JSON keys are the
 * field names), and a sub-category header row in service lists (the header constructors).
 * Its callers use it as a Java bean: fields read and set directly, next to the accessor calls
 * getPrice_details(), isAddToCart() and isCountService(), with platform-typed reads; so it is Java.
 * Parcelled as its JSON.
 */
public class ServiceDetails implements Parcelable {
    public String id;
    public String name;
    public String title;
    public String primaryName;
    public String secName;
    public String type;
    public String brand;
    public Integer parent_id;
    public Integer retail_service_type_id;
    public Integer service_type_id;
    public Integer cateid;
    public String serviceTypeId;
    public String subCatId;
    public int count;
    public Integer maxCounts;
    public Integer isCountService;
    public Integer isAddToCart;
    public Integer addToCart;
    public Integer isBrandService;
    public Integer isBoosterService;
    public Integer isIssueService;
    public String price;
    public String strikethrough;
    public String totalPrice;
    public String discountText;
    public String goAppMoney;
    public Dcpm dcpm;
    public List<PriceWithBrandDetailModel> price_details;
    public List<PriceWithBrandDetailModel> package_details;
    public List<AddOnServices> add_on_services;
    public List<ServiceDetails> extraTyreOptions;
    public Boolean isSelected;
    public String image_url;
    public String image1Url;
    public List<String> carousel_images;
    public List<String> videoUrl;
    public List<String> rateCardImages;
    public List<BannerModel> banners;
    public String serviceBannerImageTitle;
    public List<String> desc_snippets;
    public String snippets;
    public List<String> inclusion;
    public DescDetail descdetails;
    public List<AccessoriesDeliveryDetailsModel> descDetailsWithOrder;
    public WhatsIncludeModel essentialServicesInclusions;
    public WhatsIncludeModel performanceServicesInclusions;
    public WhatsIncludeModel longRideServicesInclusions;
    public WhatsIncludeModel additionalServicesInclusions;
    public WarrantyClaim installationSteps;
    public List<WarrantyDetail> warrantyDetail;
    public String warranty;
    public String ampere;
    public List<Issues> issues;
    public String display;
    public String colorsText;
    public String service_tag;
    public String overallRating;
    public String tyreSize;
    public List<TyreWheelSpecification> tyreWheelSpecification;
    public SoundModel soundModel;
    public List<ServiceComparedBenefits> serviceComparedBenefits;
    public GoAppSavePopup goAppSavePopup;
    public ReferralDataModel referralData;
    public MilesSavings milesSavings;
    public InsuranceUploadPolicyModel insuranceUploadPolicy;
    public String amcText;
    public String amcDeeplink;
    public String amcImageUrl;
    public String amcDiscount;
    public String isAmcEnable;
    public String detailPageAmcDiscount;
    public String boosterTitle;
    public String boosterSubtitle;
    public String isOutOfStock;
    public Boolean isOutOfStockText;
    public String outOfStockTitle;
    public String outOfStockText;
    public String notifyButtonText;
    public String notifyToast;
    public Boolean alreadyNotified;
    public Boolean isShowToast;
    public boolean isClaimButton;
    public String claimRedirectionUrl;
    public boolean isInsurance;
    // List state set by the screens.
    public boolean isHeaderAvailable;
    public int indexSubCat;
    public String subCategoryImage;
    public String subCategoryImageDeeplink;
    public String topHeaderTitle;
    public Boolean isDisplayUploadPolicy;
    public boolean isFromTyre;
    public boolean isFromBatteries;
    public String strike_through_price;
    public boolean isSearch;
    public String catName;
    public String serviceSlug;
    public String boosterShortDescription;

    public ServiceDetails() {
    }

    public ServiceDetails(String name, boolean isHeaderAvailable, String subCatId, int indexSubCat, String subCategoryImage,
                          String subCategoryImageDeeplink, Boolean isDisplayUploadPolicy) {
        this(name, isHeaderAvailable, subCatId, indexSubCat, subCategoryImage, subCategoryImageDeeplink, isDisplayUploadPolicy, null);
    }

    public ServiceDetails(String name, boolean isHeaderAvailable, String subCatId, int indexSubCat, String subCategoryImage,
                          String subCategoryImageDeeplink, Boolean isDisplayUploadPolicy, MilesSavings milesSavings) {
        this.name = name;
        this.isHeaderAvailable = isHeaderAvailable;
        this.subCatId = subCatId;
        this.indexSubCat = indexSubCat;
        this.subCategoryImage = subCategoryImage;
        this.subCategoryImageDeeplink = subCategoryImageDeeplink;
        this.isDisplayUploadPolicy = isDisplayUploadPolicy;
        this.milesSavings = milesSavings;
    }

    public List<PriceWithBrandDetailModel> getPrice_details() {
        return price_details;
    }

    public Integer isAddToCart() {
        return isAddToCart;
    }

    public Integer isCountService() {
        return isCountService;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<ServiceDetails> CREATOR = new Creator<ServiceDetails>() {
        @Override
        public ServiceDetails createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), ServiceDetails.class);
        }

        @Override
        public ServiceDetails[] newArray(int size) {
            return new ServiceDetails[size];
        }
    };
}
