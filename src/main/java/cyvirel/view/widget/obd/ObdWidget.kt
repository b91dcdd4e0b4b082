/*
 * Builds the OBD widget layout for one widget id, makes a tap on it open HomeActivity, and hands
 * the views to AppWidgetManager to show on that widget.
 */
package cyvirel.view.widget.obd

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import cyvirel.retail.HomeActivity
import cyvirel.retail.R

internal fun updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int
) {
    val views = RemoteViews(context.packageName, R.layout.layout_widget_obd)
    // Request code 0 with the same Intent gives every widget id one shared PendingIntent, and
    // FLAG_UPDATE_CURRENT updates that one rather than making another.
    views.setOnClickPendingIntent(
        R.id.view,
        PendingIntent.getActivity(
            context,
            0,
            Intent(context, HomeActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    )
    appWidgetManager.updateAppWidget(appWidgetId, views)
}
