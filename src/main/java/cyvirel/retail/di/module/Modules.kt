/*
 * Builds the Koin dependency graph: a shared preferences file and a Room database, one ViewModel
 * definition per screen model, one service client per API interface, repository singletons over
 * those clients, and the DBQuery accessor. getAll and getAllMLY return the same five module sets
 * in the same order. They differ only in which network set they include, so the API clients
 * resolve against different hosts while every other binding stays the same. Each binding is a
 * lambda whose get() calls Koin resolves by parameter type, so a binding works only if each type
 * it asks for is registered somewhere in the chosen list.
 */
package cyvirel.retail.di.module

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.room.Room
import com.razorpay.R
import cyvirel.network.core.BaseViewModel
import cyvirel.network.retrofit.DBQuery
import cyvirel.network.retrofit.central.ApiCentral
import cyvirel.network.retrofit.central.ApiCentralRepository
import cyvirel.network.retrofit.central.ApiCentralRepositoryImpl
import cyvirel.network.retrofit.digilocker.ApiDiGiLocker
import cyvirel.network.retrofit.digilocker.ApiDiGiLockerRepository
import cyvirel.network.retrofit.digilocker.ApiDiGiLockerRepositoryImpl
import cyvirel.network.retrofit.digilocker.NetworkDiGiLockerBuilder
import cyvirel.network.retrofit.gomec.Api
import cyvirel.network.retrofit.gomec.ApiAi
import cyvirel.network.retrofit.gomec.ApiAiRepository
import cyvirel.network.retrofit.gomec.ApiAiRepositoryImpl
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.network.retrofit.gomec.ApiRepositoryImpl
import cyvirel.network.retrofit.gomec.NetworkBuilder
import cyvirel.network.retrofit.obd.ApiOBD
import cyvirel.network.retrofit.obd.ApiOBDRepository
import cyvirel.network.retrofit.obd.ApiOBDRepositoryImpl
import cyvirel.network.retrofit.obd.NetworkOBDBuilder
import cyvirel.network.retrofit.workforce.ApiWorkForce
import cyvirel.network.retrofit.workforce.ApiWorkForceRepository
import cyvirel.network.retrofit.workforce.ApiWorkForceRepositoryImpl
import cyvirel.retail.App
import cyvirel.retail.base.EventViewModel
import cyvirel.retail.room.AppDatabase
import cyvirel.retail.room.RoomModule
import cyvirel.view.model.onBoardSelection.selectCar.api.SearchCarApi
import cyvirel.view.model.onBoardSelection.selectCity.api.CityListApi
import cyvirel.view.model.onboarding.GetCountryApi
import cyvirel.view.model.signup.api.SendOtpApi
import cyvirel.view.model.signup.api.VerifyLoginApi
import cyvirel.view.repoApi.CityListRepository
import cyvirel.view.repoApi.CityListRepositoryImpl
import cyvirel.view.repoApi.GetCountryRepositoryImpl
import cyvirel.view.repoApi.GetCountryRespository
import cyvirel.view.repoApi.LoginRepository
import cyvirel.view.repoApi.LoginRepositoryImpl
import cyvirel.view.repoApi.OtpRepository
import cyvirel.view.repoApi.OtpRepositoryImpl
import cyvirel.view.repoApi.SearchCarRepository
import cyvirel.view.repoApi.SearchCarRepositoryImpl
import cyvirel.view.viewmodel.AccessoriesHomeViewModel
import cyvirel.view.viewmodel.AddressViewModel
import cyvirel.view.viewmodel.BottomViewModel
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.CityListViewModel
import cyvirel.view.viewmodel.DiGiLockerViewModel
import cyvirel.view.viewmodel.FastagViewModel
import cyvirel.view.viewmodel.GetCountryViewModel
import cyvirel.view.viewmodel.GetLocationViewModel
import cyvirel.view.viewmodel.HealthCardViewModel
import cyvirel.view.viewmodel.HomeViewModel
import cyvirel.view.viewmodel.InsuranceViewModel
import cyvirel.view.viewmodel.MyCarViewModel
import cyvirel.view.viewmodel.OnBoardingViewModel
import cyvirel.view.viewmodel.OrderHistoryViewModel
import cyvirel.view.viewmodel.OtpVerificationViewModel
import cyvirel.view.viewmodel.ProfileViewModel
import cyvirel.view.viewmodel.QrCodeViewModel
import cyvirel.view.viewmodel.ReferralFragViewModel
import cyvirel.view.viewmodel.SOSViewModel
import cyvirel.view.viewmodel.SearchCarViewModel
import cyvirel.view.viewmodel.SearchViewModel
import cyvirel.view.viewmodel.SignUpViewModel
import cyvirel.view.viewmodel.VerifyReferralViewModel
import cyvirel.view.viewmodel.WordPressViewModel
import cyvirel.view.viewmodel.amc.AMCViewModel
import cyvirel.view.viewmodel.central.CentralViewModel
import cyvirel.view.viewmodel.faq.FaqViewModel
import cyvirel.view.viewmodel.obd.OBDViewModel
import cyvirel.view.viewmodel.workforce.WarrantyViewModel
import cyvirel.view.viewmodel.workforce.WorkForceViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object Modules {

    /**
     * Read once when the Modules object is first initialised, before any module below is built.
     * The context call is nullable, and a null result from the lookup falls back to an empty
     * string. The network lambdas read this field when each singleton is first resolved, so every
     * client built by NetworkBuilder or NetworkOBDBuilder gets the same value.
     */
    @SuppressLint
    private var androidID: String = Settings.Secure.getString(
        App.applicationContext()?.contentResolver,
        Settings.Secure.ANDROID_ID
    ) ?: ""

    /**
     * Default module list. Loading it together with getAllMLY into one container would declare
     * each of the eleven API types twice, because both network sets bind the same interfaces.
     */
    fun getAll(): List<Module> =
        listOf(
            applicationModules,
            viewModelModules,
            networkModules,
            repoModules,
            daoModules
        )

    /**
     * Same modules in the same order as getAll, except that networkModulesMLY replaces
     * networkModules. View models and repositories are unchanged. They pick up whichever clients
     * the network set supplies, since they request them only by type.
     */
    fun getAllMLY(): List<Module> =
        listOf(
            applicationModules,
            viewModelModules,
            networkModulesMLY,
            repoModules,
            daoModules
        )


    private val applicationModules = module {
        // A single preferences file is shared by everything that asks for SharedPreferences. It is
        // named from the app_name string resource of the imported R class and opened in private
        // mode. with() makes the resolved Application the receiver for both getSharedPreferences
        // and getString.
        single<SharedPreferences> {
            with(get<Application>()) {
                getSharedPreferences(
                    getString(R.string.app_name),
                    Context.MODE_PRIVATE
                )
            }
        }
        single {
            // Registered as a single AppDatabase, so the whole app shares one database file,
            // opened lazily on first request. allowMainThreadQueries stops Room from rejecting
            // queries on the UI thread. fallbackToDestructiveMigration makes Room drop and
            // recreate the tables, losing stored rows, when the schema version changes without a
            // matching migration.
            Room.databaseBuilder(get(), AppDatabase::class.java, "cyvirel.room.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }
    /**
     * viewModel definitions create an instance per ViewModel owner rather than one app-wide
     * instance. Each get() argument is matched by the constructor's parameter type. Adding a
     * constructor parameter therefore needs a matching binding in the chosen list, or resolution
     * fails when a screen requests the model.
     */
    private val viewModelModules = module {
        viewModel { BaseViewModel(get()) }
        viewModel { HomeViewModel(get(), get(), get()) }
        viewModel { SignUpViewModel(get(), get(), get()) }
        viewModel { BottomViewModel(get(), get()) }
        viewModel { OtpVerificationViewModel(get(), get()) }
        viewModel { VerifyReferralViewModel(get(), get()) }
        viewModel { SearchViewModel(get(), get()) }
        viewModel { CityListViewModel(get(), get()) }
        viewModel { SearchCarViewModel(get(), get()) }
        viewModel { CartViewModel(get(), get(), get()) }
        viewModel { ReferralFragViewModel(get(), get()) }
        viewModel { ProfileViewModel(get(), get(), get()) }
        viewModel { AddressViewModel(get(), get(), get()) }
        viewModel { OrderHistoryViewModel(get(), get()) }
        viewModel { GetLocationViewModel(get()) }
        viewModel { MyCarViewModel(get(), get()) }
        viewModel { InsuranceViewModel(get(), get()) }
        viewModel { GetCountryViewModel(get(), get()) }
        viewModel { SOSViewModel(get(), get()) }
        viewModel { WordPressViewModel(get(), get()) }
        viewModel { CentralViewModel(get(), get()) }
        viewModel { FaqViewModel(get(), get()) }
        // The only view model here that takes four resolved dependencies. Each get() is inferred
        // from OBDViewModel's parameter in that position.
        viewModel { OBDViewModel(get(), get(), get(), get()) }
        viewModel { OnBoardingViewModel(get(), get()) }
        viewModel { HealthCardViewModel(get(), get()) }
        viewModel { WorkForceViewModel(get(), get()) }
        viewModel { DiGiLockerViewModel(get(), get()) }
        viewModel { AMCViewModel(get(), get()) }
        viewModel { QrCodeViewModel(get(), get()) }
        viewModel { AccessoriesHomeViewModel(get(), get()) }
        viewModel { WarrantyViewModel(get(), get()) }
        viewModel { FastagViewModel(get(), get()) }
        viewModel { EventViewModel(get()) }
    }

    /**
     * This set binds ApiDiGiLocker to the same host as networkModules does.
     */
    private val networkModulesMLY = module {
        // In this set GetCountryApi still uses NetworkBuilder.BASE_URL, the same host as in
        // networkModules. The five main endpoint interfaces below point at a separate host.
        single<GetCountryApi> {
            NetworkBuilder.create(
                NetworkBuilder.BASE_URL,
                GetCountryApi::class.java,
                get(),
                androidID
            )
        }

        // MAIN ENDPOINTS

        single<Api> {
            // Api, SendOtpApi, VerifyLoginApi, SearchCarApi and CityListApi each get their own
            // singleton client, all built with the same base URL literal. A change to that host
            // has to be repeated in each of these five places and in ApiOBD below.
            NetworkBuilder.create(
                "https://mly.carservice.example/api/",
                Api::class.java,
                get(),
                androidID
            )
        }
        single<SendOtpApi> {
            NetworkBuilder.create(
                "https://mly.carservice.example/api/",
                SendOtpApi::class.java,
                get(),
                androidID
            )
        }
        single<VerifyLoginApi> {
            NetworkBuilder.create(
                "https://mly.carservice.example/api/",
                VerifyLoginApi::class.java,
                get(),
                androidID
            )
        }
        single<SearchCarApi> {
            NetworkBuilder.create(
                "https://mly.carservice.example/api/",
                SearchCarApi::class.java,
                get(),
                androidID
            )
        }
        single<CityListApi> {
            NetworkBuilder.create(
                "https://mly.carservice.example/api/",
                CityListApi::class.java,
                get(),
                androidID
            )
        }

        //CENTRAL MODULE
        single<ApiCentral> {
            // Besides the main endpoints and ApiOBD, the central client is the only binding whose
            // host differs from its networkModules counterpart.
            NetworkBuilder.create("https://mly.central.carservice.example", ApiCentral::class.java, get(), androidID)
        }

        //WORK-FORCE MODULE
        single<ApiWorkForce> {
            // The work-force and AI clients use identical hosts in both network sets, so they
            // behave the same whichever list is loaded.
            NetworkBuilder.create("https://eapp.carservice.example/", ApiWorkForce::class.java, get(), androidID)
        }

        //DIGILOCKER MODULE
        single<ApiDiGiLocker> {
            // NetworkDiGiLockerBuilder.create takes no device ID, so androidID is not passed to
            // this client in either set.
            NetworkDiGiLockerBuilder.create("https://api.digitallocker.gov.in/public/oauth2/", ApiDiGiLocker::class.java, get())
        }

        //OBD MODULE
        single<ApiOBD> {
            // ApiOBD is built by NetworkOBDBuilder but with the same base URL literal as Api in
            // this set. In networkModules it uses NetworkBuilder.BASE_URL instead.
            NetworkOBDBuilder.create("https://mly.carservice.example/api/", ApiOBD::class.java, get(),androidID)
        }
        //AI MODULE
        single<ApiAi> {
            NetworkBuilder.create("https://ai.carservice.example/", ApiAi::class.java, get(),androidID)
        }

    }
    /**
     * This is the set used by getAll. Every API type here has a counterpart in networkModulesMLY.
     */
    private val networkModules = module {
        // Every main endpoint here, and ApiOBD below, takes its host from the shared
        // NetworkBuilder.BASE_URL constant, so changing that constant moves all of them together.
        single<GetCountryApi> {
            NetworkBuilder.create(
                NetworkBuilder.BASE_URL,
                GetCountryApi::class.java,
                get(),
                androidID
            )
        }
        single<SendOtpApi> {
            NetworkBuilder.create(
                NetworkBuilder.BASE_URL,
                SendOtpApi::class.java,
                get(),
                androidID
            )
        }
        single<VerifyLoginApi> {
            NetworkBuilder.create(
                NetworkBuilder.BASE_URL,
                VerifyLoginApi::class.java,
                get(),
                androidID
            )
        }
        single<SearchCarApi> {
            NetworkBuilder.create(
                NetworkBuilder.BASE_URL,
                SearchCarApi::class.java,
                get(),
                androidID
            )
        }
        single<CityListApi> {
            NetworkBuilder.create(
                NetworkBuilder.BASE_URL,
                CityListApi::class.java,
                get(),
                androidID
            )
        }
        single<Api> {
            NetworkBuilder.create(
                NetworkBuilder.BASE_URL,
                Api::class.java,
                get(),
                androidID
            )
        }
        // Uses NetworkOBDBuilder rather than NetworkBuilder, with the same host as Api. The OBD
        // client therefore differs from the main client only in how that builder constructs it.
        single<ApiOBD> {
            NetworkOBDBuilder.create(
                NetworkBuilder.BASE_URL,
                ApiOBD::class.java,
                get(),
                androidID
            )
        }

        //CENTRAL MODULE
        single<ApiCentral> {
            // Differs from the MLY binding only in host. ApiCentralRepository and its callers see
            // the same interface either way.
            NetworkBuilder.create("https://central.carservice.example", ApiCentral::class.java, get(), androidID)
        }

        //WORK-FORCE MODULE
        single<ApiWorkForce> {
            NetworkBuilder.create("https://eapp.carservice.example/", ApiWorkForce::class.java, get(), androidID)
        }

        //DIGILOCKER MODULE
        single<ApiDiGiLocker> {
            NetworkDiGiLockerBuilder.create("https://api.digitallocker.gov.in/public/oauth2/", ApiDiGiLocker::class.java, get())
        }

        //AI MODULE
        single<ApiAi> {
            NetworkBuilder.create("https://ai.carservice.example/", ApiAi::class.java, get(),androidID)
        }
    }

    /**
     * Repositories are app-wide singletons created on first request. Their get() arguments are
     * resolved by constructor parameter type from whatever the chosen list registers, so they
     * follow the network set picked by getAll or getAllMLY.
     */
    private val repoModules = module {
        single<LoginRepository> { LoginRepositoryImpl(get(), get()) }
        single<OtpRepository> { OtpRepositoryImpl(get(), get()) }
        single<CityListRepository> { CityListRepositoryImpl(get(), get()) }
        single<SearchCarRepository> { SearchCarRepositoryImpl(get(), get()) }
        single<GetCountryRespository> { GetCountryRepositoryImpl(get(), get()) }
        single<ApiRepository> { ApiRepositoryImpl(get(), get(), get()) }
        single<ApiOBDRepository> { ApiOBDRepositoryImpl(get(), get(), get()) }
        single<ApiCentralRepository> { ApiCentralRepositoryImpl(get()) }
        single<ApiWorkForceRepository> { ApiWorkForceRepositoryImpl(get()) }
        single<ApiDiGiLockerRepository> { ApiDiGiLockerRepositoryImpl(get(), get()) }
        single<ApiAiRepository> { ApiAiRepositoryImpl(get()) }
    }

    private val daoModules = module {
        // RoomModule is constructed once, when DBQuery is first requested. Only its getDBQuery
        // result is kept as the singleton; the RoomModule instance itself is never registered.
        single<DBQuery> { RoomModule(get()).getDBQuery() }
    }
}
