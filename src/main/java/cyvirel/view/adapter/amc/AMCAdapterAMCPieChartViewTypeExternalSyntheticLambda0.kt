package cyvirel.view.adapter.amc

/**
 * Runnable for the pie chart. classId 0 runs onRunFirst and any other value runs onRunSec.
 */
class AMCAdapterAMCPieChartViewTypeExternalSyntheticLambda0(val pieChartViewType: AMCAdapter.AMCPieChartViewType, val classId: Int) : Runnable {
    // classId selects which of the pie chart's runnables to run
    override fun run() {
        when (classId) {
            0 -> pieChartViewType.onRunFirst()
            else -> pieChartViewType.onRunSec()
        }
    }
}
