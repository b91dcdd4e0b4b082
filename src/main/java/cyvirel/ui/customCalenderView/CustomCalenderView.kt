package cyvirel.ui.customCalenderView

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cyvirel.ui.customCalenderView.extensions.CalendarGridView
import cyvirel.ui.customCalenderView.extensions.CalendarViewPager
import cyvirel.ui.customCalenderView.listeners.OnCalendarItemClickListener
import cyvirel.ui.customCalenderView.listeners.OnCalendarPageChangeListener
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A month calendar paged by month (arrows or swipe) up to the current month. A tapped day is
 * selected on its own ([TYPE_DAILY]) or with its week ([TYPE_WEEKLY]); the daily/weekly choice is
 * shown once an item-click listener is set. Days after today can't be selected.
 */
class CustomCalenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val today: Calendar = startOfDay(Calendar.getInstance())
    private val firstMonth: Calendar = (today.clone() as Calendar).apply {
        set(Calendar.DAY_OF_MONTH, 1)
        add(Calendar.MONTH, 1 - MONTHS)
    }
    private var calendarType = TYPE_DAILY
    private var selectedDay: Calendar = today.clone() as Calendar
    private var selectionDisabled = false
    private var itemClickListener: OnCalendarItemClickListener? = null
    private var pageChangeListener: OnCalendarPageChangeListener? = null

    private val accent = TypedValue().let {
        if (context.theme.resolveAttribute(android.R.attr.colorAccent, it, true)) it.data else 0xFF1E88E5.toInt()
    }
    private val typesBar = LinearLayout(context)
    private val dailyTab = typeTab("Daily", TYPE_DAILY)
    private val weeklyTab = typeTab("Weekly", TYPE_WEEKLY)
    private val monthLabel = TextView(context)
    private val pager = CalendarViewPager(context)
    private val pages = SparseArray<CalendarGridView>()
    private var currentPage = MONTHS - 1

    /** The selected day, or the selected week's days up to today, in order. */
    val selectedDates: List<Calendar>
        get() = if (calendarType == TYPE_WEEKLY) {
            weekOf(selectedDay).filter { !it.after(today) }
        } else {
            listOf(selectedDay.clone() as Calendar)
        }

    init {
        orientation = VERTICAL
        typesBar.visibility = View.GONE
        typesBar.addView(dailyTab, LayoutParams(0, dp(36), 1f))
        typesBar.addView(weeklyTab, LayoutParams(0, dp(36), 1f))
        addView(typesBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        val header = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        header.addView(arrow("‹", "Previous month", -1), LayoutParams(dp(48), dp(48)))
        monthLabel.gravity = Gravity.CENTER
        monthLabel.setTypeface(monthLabel.typeface, Typeface.BOLD)
        header.addView(monthLabel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        header.addView(arrow("›", "Next month", 1), LayoutParams(dp(48), dp(48)))
        addView(header, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        val weekdays = LinearLayout(context)
        val names = DateFormatSymbols.getInstance().shortWeekdays
        for (i in 0 until 7) {
            weekdays.addView(TextView(context).apply {
                gravity = Gravity.CENTER
                text = names[Calendar.SUNDAY + i]
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(weekdays, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        pager.adapter = MonthPagerAdapter()
        pager.currentItem = currentPage
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val isNextPage = position > currentPage
                currentPage = position
                showMonthLabel()
                pageChangeListener?.onChange(EventDay(monthAt(position)), isNextPage)
            }
        })
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        showMonthLabel()
        showType()
    }

    fun setOnItemClickListener(listener: OnCalendarItemClickListener?) {
        itemClickListener = listener
        typesBar.visibility = if (listener == null) View.GONE else View.VISIBLE
    }

    fun setOnPageChangeListener(listener: OnCalendarPageChangeListener?) {
        pageChangeListener = listener
    }

    /** While disabled, taps on days, the daily/weekly choice and month changes are ignored. */
    fun setSelectionDisabled(disabled: Boolean) {
        selectionDisabled = disabled
        pager.swipeEnabled = !disabled
    }

    /** Shows [calendar]'s month with that day selected. */
    fun setDate(calendar: Calendar) {
        selectedDay = startOfDay(calendar.clone() as Calendar)
        val page = (selectedDay.get(Calendar.YEAR) - firstMonth.get(Calendar.YEAR)) * 12 +
            selectedDay.get(Calendar.MONTH) - firstMonth.get(Calendar.MONTH)
        pager.setCurrentItem(page.coerceIn(0, MONTHS - 1), false)
        refreshPages()
    }

    private fun onDayClick(day: Calendar) {
        if (selectionDisabled) return
        val eventDay = EventDay(day.clone() as Calendar, !day.after(today))
        if (eventDay.isEnabled) {
            selectedDay = day.clone() as Calendar
            refreshPages()
        }
        itemClickListener?.onCalendarItemClick(eventDay, calendarType)
    }

    private fun onTypeClick(type: Int) {
        if (selectionDisabled) return
        calendarType = type
        showType()
        refreshPages()
        itemClickListener?.onCalendarItemClick(EventDay(selectedDay.clone() as Calendar), type)
    }

    private fun isSelected(day: Calendar): Boolean = if (calendarType == TYPE_WEEKLY) {
        weekOf(selectedDay).any { sameDay(it, day) } && !day.after(today)
    } else {
        sameDay(day, selectedDay)
    }

    private fun showType() {
        listOf(dailyTab to TYPE_DAILY, weeklyTab to TYPE_WEEKLY).forEach { (tab, type) ->
            val on = type == calendarType
            tab.setTextColor(if (on) Color.WHITE else accent)
            tab.background = GradientDrawable().apply {
                cornerRadius = dp(18).toFloat()
                setColor(if (on) accent else Color.TRANSPARENT)
            }
        }
    }

    private fun showMonthLabel() {
        monthLabel.text = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(monthAt(currentPage).time)
    }

    private fun refreshPages() {
        for (i in 0 until pages.size()) (pages.valueAt(i).adapter as? BaseAdapter)?.notifyDataSetChanged()
    }

    private fun monthAt(position: Int): Calendar =
        (firstMonth.clone() as Calendar).apply { add(Calendar.MONTH, position) }

    private fun typeTab(label: String, type: Int) = TextView(context).apply {
        text = label
        gravity = Gravity.CENTER
        setOnClickListener { onTypeClick(type) }
    }

    private fun arrow(label: String, description: String, step: Int) = TextView(context).apply {
        text = label
        contentDescription = description
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        setOnClickListener {
            if (!selectionDisabled) pager.setCurrentItem((currentPage + step).coerceIn(0, MONTHS - 1), true)
        }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private inner class MonthPagerAdapter : PagerAdapter() {
        override fun getCount() = MONTHS

        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val grid = CalendarGridView(context)
            val month = monthAt(position)
            grid.adapter = MonthAdapter(month)
            grid.setOnItemClickListener { _, _, index, _ -> onDayClick(dayAt(month, index)) }
            container.addView(grid)
            pages.put(position, grid)
            return grid
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
            pages.remove(position)
        }
    }

    /** Six weeks from the Sunday on or before the month's first day. */
    private inner class MonthAdapter(private val month: Calendar) : BaseAdapter() {
        override fun getCount() = 42

        override fun getItem(position: Int): Calendar = dayAt(month, position)

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val day = getItem(position)
            val cell = (convertView as? TextView) ?: TextView(context).apply {
                gravity = Gravity.CENTER
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40))
            }
            cell.text = day.get(Calendar.DAY_OF_MONTH).toString()
            val selected = isSelected(day)
            cell.setTextColor(if (selected) Color.WHITE else Color.BLACK)
            cell.alpha = if (day.get(Calendar.MONTH) != month.get(Calendar.MONTH) || day.after(today)) 0.35f else 1f
            cell.setTypeface(null, if (sameDay(day, today)) Typeface.BOLD else Typeface.NORMAL)
            cell.background = if (selected) GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(accent)
            } else null
            return cell
        }
    }

    companion object {
        const val TYPE_DAILY = 1
        const val TYPE_WEEKLY = 4
        private const val MONTHS = 121

        private fun startOfDay(calendar: Calendar): Calendar = calendar.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        private fun sameDay(a: Calendar, b: Calendar) =
            a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)

        private fun dayAt(month: Calendar, position: Int): Calendar = (month.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - get(Calendar.DAY_OF_WEEK) + position)
        }

        private fun weekOf(day: Calendar): List<Calendar> = (0 until 7).map { i ->
            (day.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - get(Calendar.DAY_OF_WEEK) + i) }
        }
    }
}
