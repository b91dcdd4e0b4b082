/*
 * Activity that finishes in onCreate right after the superclass call, so it never shows a screen;
 * it holds a fixed list of selectable API base URLs.
 */
package cyvirel.retail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class ApiBaseUrlActivity : AppCompatActivity() {

    // Selectable API base URLs
    private val apiUrls = arrayOf(
        "https://service.example/api/",
        "https://dev.service.example/api/",
        "https://demo.service.example/api/",
        "http://172.16.18.52:8000/api/",
        "http://172.16.18.51:8004/api/"
    )

    /**
     * Calling finish() here closes the activity before it is drawn, and no code path in it reads
     * apiUrls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()

    }
}
