/*
 * Runs a screen that adds, edits or deletes a vehicle expense made of a date, a category, an
 * amount and an optional photo. onViewCreated calls init, which shows a shimmer, wires listeners
 * and live-data observers, requests the category list and reads an optional "expenseData" argument
 * that switches the screen into edit mode. When categories arrive, setContentToViews fills the
 * dropdown and the horizontal chip list and picks the current category. Saving validates the form
 * and calls addExpense or editExpense. Each result posts an OBDExpenseAddedEvent, shows a toast
 * and pops back. The fields categoryName, isEditView, expenseData, selectedImageModel and calendar
 * are shared by all these steps.
 */
package cyvirel.view.fragment.obd.expense

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.changeDateToRequiredFormatIST
import cyvirel.network.extension.disableView
import cyvirel.network.extension.enableView
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.utils.isNotNull
import cyvirel.retail.R
import cyvirel.retail.base.BaseImageFragment
import cyvirel.retail.databinding.FragmentObdAddExpenseBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.ui.images.ImagePicker
import cyvirel.view.bus.OBDExpenseAddedEvent
import cyvirel.view.model.obd.CatWiseStatModel
import cyvirel.view.model.obd.ExpenseModel
import cyvirel.view.model.obd.ImageSelectedModel
import cyvirel.view.model.obd.ObdDtcDataModel
import cyvirel.view.viewmodel.obd.OBDViewModel
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDAddExpenseFragment : BaseImageFragment<BaseViewModel>() {
    /**
     * Koin supplies an OBDViewModel, which overrides the base type so that the expense calls used
     * below are available.
     */
    override val viewModel: OBDViewModel by viewModel()

    /// Get layout
    override fun getLayoutRes() = R.layout.fragment_obd_add_expense

    private val binding by viewBinding(FragmentObdAddExpenseBinding::bind)
    /**
     * Filled only by the category observer. It is cleared before each addAll, so a repeated result
     * replaces the list rather than appending to it.
     */
    private var expenseCatList: ArrayList<CatWiseStatModel>? = arrayListOf()
    /**
     * Set by the image observer only when a picked image has a non-null uri, and cleared by
     * removeImage. It is passed as-is to addExpense and editExpense.
     */
    private var selectedImageModel: ImageSelectedModel? = null
    /**
     * Created in initFetchData. openDatePickerDialog does nothing while it is null. In edit mode
     * it is moved to the stored expense date.
     */
    private var calendar: Calendar? = null
    /**
     * Becomes true only when the arguments carry an ExpenseModel. It decides between the edit and
     * add calls and how the initial chip is chosen.
     */
    private var isEditView: Boolean? = false
    /**
     * The category that gets submitted. It is set from the edited expense, from the first chip in
     * add mode, or from a chip tap. An empty value fails validation.
     */
    private var categoryName: String? = ""
    private var expenseData: ExpenseModel? = null
    private var categoryChipsAdapter: OBDCategoryChipsAdapter? = null
    /**
     * The same list object given to OBDCategoryChipsAdapter. setIsClickedDTC flips isClicked on
     * these items in place.
     */
    private var itemList: List<ObdDtcDataModel?> = arrayListOf()
    private var selectedData: ObdDtcDataModel? = null

    /// Init all functions
    private fun init() {
        /// Setup view
        initView()

        /// Set event handler
        initListener()

        /// Init event observer
        initObserver()

        /// Fetch data from server
        initFetchData()

        /// Observer for permissions
        setObserverForPermission()

    }
    /// Get data from arguments
    private fun initFetchData() {
        // Must exist before the edit branch below sets the stored date on it.
        calendar = Calendar.getInstance()

        /// Api to get all expenses categories which will be used further to add expense
        viewModel.getExpenseCategories(obdQueryParam())


        /// Get item for edit if any
        val resp = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above the typed getParcelable is used. Older versions use the
                // untyped call with a safe cast, so a value of another type gives null and the
                // screen stays in add mode.
                args.getParcelable("expenseData", ExpenseModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("expenseData") as? ExpenseModel
            }
        }
        expenseData = resp

        // Edit mode: the toolbar and button titles change, and the form is pre-filled from the
        // stored expense.
        if (resp != null) {
            isEditView = true
            binding.tvTitileToolbar.text = getString(R.string.edit_expense)
            binding.tvAddExpense.text = getString(R.string.edit_expense)

            /// Update data
            binding.etAmountExpense.setText(resp.amount)
            // A null category becomes "". In that case no chip matches it later, and validation
            // fails until a chip is tapped.
            categoryName = resp.category ?: ""

            /// Set visibility
            makeVisible(binding.icDeleteExpense)
            // This enable is undone later: when the categories arrive, setContentToViews disables
            // the save button again until a field changes.
            enableView(binding.cvAddExpenseOBDAEF)

            // If the timestamp cannot be converted, the exception is only printed. The date field
            // then stays empty and the calendar stays at the current time.
            try {
                /// Update date on recieve data
                val getDate =
                    changeDateToRequiredFormatIST(
                        resp.ts,
                        "EEE, dd MMM yyyy HH:mm:ss zzz",
                        "dd/MM/yyyy"
                    )

                /// Update calendar
                val date = getDate.split("/")
                // The dd/MM/yyyy text is split into day, month and year. For example, a day of 5
                // and a month of 3 set calendar month 2, because Calendar months count from 0.
                val init =
                    date.safeGetOrNull(0)?.toIntOrNull()
                val month =
                    date.safeGetOrNull(1)?.toIntOrNull()
                val year =
                    date.safeGetOrNull(2)?.toIntOrNull()

                // If any part is missing or not numeric, the calendar keeps the current time, but
                // the text below is still shown.
                if (year != null && month != null && init != null) {
                    calendar?.set(year, (month - 1), init)
                }
                binding.etDateExpense.setText(getDate)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            /// Set current time stamp as date
            val currentTimestamp = Calendar.getInstance().timeInMillis
            // Add mode defaults to today as dd/MM/yyyy. The text watcher is already attached by
            // initListener, so this setText also runs updateAddExpenseView.
            binding.etDateExpense.setText(
                Utils.getDateAsString(
                    currentTimestamp,
                    "dd/MM/yyyy"
                )
            )
        }
    }

    /// Init Listener
    private fun initListener() {
        /// On Click of back pressed
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Registered against viewLifecycleOwner, so the callback is removed together with the
            // view.
            popBackStack()
        }

        /// On Click of listener
        binding.ivBackOBDAEF.setOnClickListener(this)
        // These views use the fragment itself as listener, so their taps are handled by the
        // onClick override below.
        binding.cvAddExpenseOBDAEF.setOnClickListener(this)
        binding.tvAddPhotoOBDAEF.setOnClickListener(this)
        binding.tvPhotoAddedOBDAEF.setOnClickListener(this)
        binding.icDeleteExpense.setOnClickListener(this)

        /// Open calendar
        binding.etDateExpense.setOnClickListener {
            // The date field opens a picker instead of taking typed input.
            openDatePickerDialog()
        }

        /// Text Watchers
        binding.etDateExpense.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // Every change to the date text re-checks whether the save button should be
                // enabled.
                updateAddExpenseView()
            }
        })
        binding.etAmountExpense.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                updateAddExpenseView()
            }
        })
        // Picking from the dropdown only re-checks the button state. categoryName is changed only
        // by chip taps and by setContentToViews.
        binding.actCategoryExpense.setOnItemClickListener { parent, view, position, id ->
            updateAddExpenseView()
        }
    }

    /// Init observer
    private fun initObserver() {
        /// To observer live data
        viewModel.getExpenseDeleteLiveData().observe(
            viewLifecycleOwner,
            EventObserver { resultState ->
                ///  Hide progress bar
                showRoundProgressBar(false)

                // Handles the delete result. On success, other listeners are notified, a toast is
                // shown and the screen pops back 200 ms later through launchInState, which is tied
                // to the view lifecycle.
                when (resultState) {
                    is ResultState.Success -> {
                        /// Post bus event to notify changes in status
                        EventBus.getDefault().post(OBDExpenseAddedEvent(""))

                        /// Show toast and go back
                        Utils.showToast(
                            requireActivity(),
                            getString(R.string.expense_deleted)
                        )

                        launchInState(viewLifecycleOwner, 200) {
                            popBackStack()
                        }
                    }

                    is ResultState.Failure -> {
                        Utils.showToast(requireActivity(), resultState.errorMessage)
                    }
                }
            })

        /// To observe all expense category
        viewModel.getExpenseCategoriesLiveData().observe(
            viewLifecycleOwner,
            EventObserver { resultState ->
                ///  Hide progress bar
                showRoundProgressBar(false)

                // If the data is not a list, nothing happens, so the shimmer stays visible and the
                // form stays hidden.
                when (resultState) {
                    is ResultState.Success -> {
                        /// Set visible view
                        (resultState.data as? List<CatWiseStatModel>?)?.let {
                            // The list is replaced before the views are rebuilt from it.
                            expenseCatList?.clear()
                            expenseCatList?.addAll(it)

                            /// Set content to view
                            setContentToViews()
                        }
                    }

                    is ResultState.Failure -> {
                        Utils.showToast(requireActivity(), resultState.errorMessage)
                    }
                }
            })

        /// Live Data For Edit Expense
        viewModel.getExpenseEditLiveData().observe(
            viewLifecycleOwner,
            EventObserver { resultState ->
                ///  Hide progress bar
                showRoundProgressBar(false)

                // Handles the edit result. On failure the picked image is dropped, so the user has
                // to pick it again before retrying.
                when (resultState) {
                    is ResultState.Success -> {
                        /// Post bus event to notify changes in state
                        EventBus.getDefault().post(OBDExpenseAddedEvent(""))

                        /// Show toast and go back
                        Utils.showToast(
                            requireActivity(),
                            getString(R.string.expense_modified)
                        )

                        launchInState(viewLifecycleOwner, 200) {
                            popBackStack()
                        }
                    }

                    is ResultState.Failure -> {
                        /// Remove image
                        removeImage()

                        /// Show toast
                        Utils.showToast(requireActivity(), resultState.errorMessage)
                    }
                }
            })

        /// Live Data To add new expense
        viewModel.expenseAddLiveData.observe(
            viewLifecycleOwner,
            EventObserver { resultState ->
                ///  Hide progress bar
                showRoundProgressBar(false)

                // Handles the add result. The delayed pop uses a plain Handler, so isAdded is
                // checked in case the fragment was removed during the 200 ms wait.
                when (resultState) {
                    is ResultState.Success -> {
                        /// Post bus event to notify changes in state
                        EventBus.getDefault().post(OBDExpenseAddedEvent(""))

                        /// Show popup and go back
                        Utils.showToast(requireActivity(), getString(R.string.expense_added))
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                if (isAdded) popBackStack()
                            },
                            200L
                        )
                    }

                    is ResultState.Failure -> {
                        /// Remove image
                        removeImage()

                        /// Show toast
                        Utils.showToast(requireActivity(), resultState.errorMessage)
                    }
                }
                // Runs after both success and failure, on the same cache directory that was passed
                // to addExpense.
                viewModel.clearCacheDir(requireContext().cacheDir)
            })

        /// For image result
        getImagePathLiveData().observe(viewLifecycleOwner) {
            it?.let {
                // While the picked image is being processed, a progress bar is shown. A later
                // emission with isComputing not true carries the outcome.
                if (it.isComputing == true) {
                    /// Show progress bar
                    showRoundProgressBar(true)
                } else {
                    val uri = it.imageUri
                    // A non-null uri stores the image, switches to the "added" label and enables
                    // saving. A null uri clears any image and shows an error toast.
                    if (isNotNull(uri)) {
                        if (it.imageUri != null) {
                            selectedImageModel = it
                            makeGone(binding.tvAddPhotoOBDAEF)
                            makeVisible(binding.tvPhotoAddedOBDAEF)
                            binding.tvPhotoAddedOBDAEF.text =
                                getString(R.string.outstanding_added)
                            enableView(binding.cvAddExpenseOBDAEF)
                        }

                        /// Hide progress bar
                        showRoundProgressBar(false)
                    } else {
                        /// Hide progress  bar
                        showRoundProgressBar(false)

                        /// Remove image
                        removeImage()

                        /// Show popup
                        Utils.showToast(
                            requireActivity(),
                            getString(R.string.expense_image_error)
                        )
                    }
                }
            }
        }
    }

    /// Setup view
    private fun initView() {
        // The shimmer stays until setContentToViews runs with the loaded categories.
        makeVisible(binding.shimmerAddExpenseOBDAEF)
        makeGone(binding.mainViewOBDAEF)
    }

    /// To validate input
    private fun isDataValid(): Boolean {
        // The checks run in the order date, category, amount and stop at the first failure, so
        // only one toast is shown at a time.
        var isDataValid = true

        if (binding.etDateExpense.text.toString().trim().isEmpty()) {
            isDataValid = false

            Utils.showToast(requireActivity(), "Please mention Date")
        } else if (categoryName?.isEmpty() == true) {
            isDataValid = false

            Utils.showToast(requireActivity(), "Please mention Category")
        } else if (binding.etAmountExpense.text.toString().trim().isEmpty()) {
            isDataValid = false

            Utils.showToast(requireActivity(), "Please mention Amount")
        }

        return isDataValid
    }

    /// To open date picker dialog
    private fun openDatePickerDialog() {
        // The picker opens on the calendar's date. A picked date only changes the text field, not
        // the calendar, so reopening the picker starts from the earlier calendar date.
        calendar?.let {
            val datePickerDialog =
                DatePickerDialog(
                    requireActivity(), { _, year, month, dayOfMonth ->
                        val date = "$dayOfMonth/${month + 1}/$year"
                        binding.etDateExpense.setText(date)
                    }, it.get(Calendar.YEAR), it.get(Calendar.MONTH),
                    it.get(Calendar.DAY_OF_MONTH)
                )

            // The latest pickable day is today, for both new and edited expenses.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            // maxDate is set just before showing, so days after today cannot be picked.
            datePickerDialog.show()
        }
    }

    /// To remove image
    private fun removeImage() {
        // The save button is enabled here, so removing a photo counts as a change that can be
        // submitted.
        selectedImageModel = null
        makeVisible(binding.tvAddPhotoOBDAEF)
        makeGone(binding.tvPhotoAddedOBDAEF)
        enableView(binding.cvAddExpenseOBDAEF)
    }

    /// To set data to views
    private fun setContentToViews() {
        /// Display main layout and hide shimmer layout
        makeGone(binding.shimmerAddExpenseOBDAEF)
        makeVisible(binding.mainViewOBDAEF)
        // The save button starts disabled and is enabled again by a field change, a chip tap or an
        // image change.
        disableView(binding.cvAddExpenseOBDAEF)

        /// Get image if any
        if (Utils.isValidImageUrl(expenseData?.encodedImage)) {
            makeGone(binding.tvAddPhotoOBDAEF)
            makeVisible(binding.tvPhotoAddedOBDAEF)
            binding.tvPhotoAddedOBDAEF.text = getString(R.string.outstanding_added)
        } else {
            makeVisible(binding.tvAddPhotoOBDAEF)
            makeGone(binding.tvPhotoAddedOBDAEF)
        }

        /// Get all categories
        val expenseAdapter: ArrayList<String> = arrayListOf()
        // A category with a null name becomes an empty string entry in the list.
        expenseCatList?.let {
            for (i in it) {
                expenseAdapter.add(i.name ?: "")
            }
        }

        /// Add data to adapter
        val initExpenseAdapter = ArrayAdapter(
            requireContext(), R.layout.simple_list_item_1, expenseAdapter
        )
        binding.actCategoryExpense.setAdapter(initExpenseAdapter)
        //horizontal adapter
        val chips = arrayListOf<ObdDtcDataModel?>()
        // Each category name is wrapped in an ObdDtcDataModel with dtcCode holding the name, so
        // the chip adapter can reuse that model type.
        expenseAdapter.map {
            val item = ObdDtcDataModel(dtcCode = it)
            item.let {
                chips.add(item)
            }
        }
        categoryChipsAdapter =
            OBDCategoryChipsAdapter(
                this, chips
            )
        binding.rvCategoryList.apply {
            // itemList and the adapter share this one chips list, so the isClicked changes are
            // visible to the adapter.
            this@OBDAddExpenseFragment.itemList = chips
            // Edit mode matches the stored category without regard to case. Add mode takes the
            // first chip as the default category. With no categories, selectedData and
            // categoryName become null.
            if (isEditView == true) {
                selectedData =
                    itemList.find { it?.dtcCode?.lowercase() == categoryName?.lowercase() }
            } else {
                selectedData = itemList.safeGetOrNull(0)
                categoryName = selectedData?.dtcCode
            }
            // The selected chip is marked before the adapter is attached, so the first draw
            // already shows it.
            setIsClickedDTC(categoryName)
            layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = categoryChipsAdapter

        }
    }

    /// Set event
    private fun setEvent(eventName: String, expenseId: String?, changedDateFormat: String?) {
        // Builds the analytics bundle with the screen, the expense id, the converted date, the
        // category and the trimmed amount, then logs it under eventName.
        val bundle = bundleOf(
            Pair("fire_screen", "obd_car_expense_screen"),
            Pair("expense_id", expenseId)
        )
        bundle.putString("select_date", changedDateFormat)
        bundle.putString("category", categoryName)
        bundle.putString("category", categoryName)
        bundle.putString("amount", binding.etAmountExpense.text.toString().trim())
        FirebaseAnalyticsLog.trackFireBaseEventLog(eventName, bundle)
    }

    /**
     * Flags the one chip whose name equals itemClicked without regard to case and unflags all
     * others. A null itemClicked flags none, because every chip's dtcCode is a non-null string.
     */
    private fun setIsClickedDTC(itemClicked: String?) {
        itemList.forEach { model ->
            model?.isClicked =
                model?.dtcCode?.lowercase(Locale.ROOT)
                    .equals(itemClicked?.lowercase(Locale.ROOT))
        }
    }

    ///  Observe for logic checking
    private fun updateAddExpenseView() {
        // The button is disabled only when all three fields are empty, so any one value enables
        // it. Full checking is left to isDataValid when the button is tapped.
        if (binding.etAmountExpense.text.toString().trim().isEmpty()
            && binding.etDateExpense.text.toString().trim().isEmpty() && categoryName?.isEmpty() == true
        ) {
            disableView(binding.cvAddExpenseOBDAEF)
        } else {
            enableView(binding.cvAddExpenseOBDAEF)
        }
    }

    override fun onClick(view: View?) {
        // The base class handles the click first, then this fragment handles its own view ids.
        super.onClick(view)

        when (view?.id) {
            R.id.ivBackOBDAEF -> {
                popBackStack()
            }

            // Nothing is sent unless isDataValid passes. The progress bar is hidden again by
            // whichever result observer fires.
            R.id.cvAddExpenseOBDAEF -> {
                if (isDataValid()
                ) {
                    /// Show progress bar
                    showRoundProgressBar(true)

                    /// Update date in expected format
                    val changedDateFormat = Utils.changeDateFormat(
                        "dd/MM/yyyy",
                        "ddMMyyyy",
                        binding.etDateExpense.text.toString().trim()
                    )

                    /// Edit expense
                    if (isEditView == true) {
                        // The analytics event is logged before the edit request, with the stored
                        // expense id or "" if there is none.
                        setEvent(
                            "save_edit_expense",
                            expenseData?.expenseId ?: "",
                            changedDateFormat
                        )

                        /// Api to edit an expense
                        viewModel.editExpense(
                            obdQueryParam(),
                            expenseData?.expenseId,
                            selectedImageModel,
                            binding.etAmountExpense.text.toString().trim(),
                            categoryName,
                            changedDateFormat,
                            requireContext().contentResolver, requireContext().cacheDir
                        )
                    }
                    /// Api for add an expense
                    else {
                        // A new expense has no id yet, so the event carries null for it.
                        setEvent("cta_add_expense", null, changedDateFormat)
                        viewModel.addExpense(
                            obdQueryParam(),
                            selectedImageModel,
                            binding.etAmountExpense.text.toString().trim(),
                            categoryName,
                            changedDateFormat, requireContext().contentResolver,
                            requireContext().cacheDir
                        )
                    }
                }
            }

            // The picked file comes back through getImagePathLiveData, which is handled in
            // initObserver.
            R.id.tvAddPhotoOBDAEF -> {
                /// Open image picker sheet
                takeImagesOrPdf(ImagePicker.Mode.CAMERA_AND_GALLERY)
                FirebaseAnalyticsLog.trackFireBaseEventLog(
                    "tap_add_photo", bundleOf(
                        Pair("fire_screen", "obd_car_expense_screen"),
                    )
                )
            }

            // The delete request and its analytics event are sent only when the edited expense has
            // an id.
            R.id.icDeleteExpense -> {
                /// Show progress bar
                showRoundProgressBar(true)

                /// To delete expense
                expenseData?.expenseId?.let {
                    viewModel.deleteExpense(obdQueryParam(hashMapOf("expense_id" to it)))
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_delete_expense", bundleOf(
                        Pair("fire_screen", "obd_add_edit_expense_screen"),
                        Pair("expense_id", it)
                    ))
                }
            }

            // Tapping the "added" label discards the picked image.
            R.id.tvPhotoAddedOBDAEF -> {
                /// Remove image
                removeImage()
            }

            // A chip tap arrives here through the fragment passed to OBDCategoryChipsAdapter. The
            // chip's position and model are read from the view tags, and both must be present.
            R.id.tv_expenseCatName ->{
                val pos = view.getTag(R.id.position)
                val item = view.getTag(R.id.direction)
                if (item != null && pos != null) {
                    val dataModel = (item as? ObdDtcDataModel)
                    dataModel?.let {
                        this@OBDAddExpenseFragment.selectedData = dataModel
                        categoryName = it.dtcCode
                        setIsClickedDTC(dataModel.dtcCode)
                        // The same itemList is handed back to the adapter after its flags have
                        // changed, so the new selection is drawn.
                        categoryChipsAdapter?.updateData(itemList)
                        // A chip tap always counts as a change, so the save button is enabled.
                        enableView(binding.cvAddExpenseOBDAEF)

                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "tap_expense_category", bundleOf(
                                Pair("fire_screen", "obd_car_expense_screen"),
                                Pair("category", categoryName),
                                Pair("expense_id", expenseData?.expenseId),
                            )
                        )
                    }

                }
            }
        }
    }

    /**
     * init runs after the base setup, once the view exists for the binding and for
     * viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /// Call init function
        init()
    }
}
