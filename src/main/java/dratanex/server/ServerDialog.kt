/*
 * Shows a dialog for picking or typing a server address. The text field starts with the saved
 * address, or the first given url, and the list shows a saved JSON list or else the given urls.
 * Tapping a row or pressing the button stores that address under AppPreferences.KEY_SERVER, closes
 * the dialog, shows a toast and calls onSwitchComplete. A typed address not yet in the list goes
 * first, and the whole list is saved as JSON in a separate "serverSP" store.
 */
package dratanex.server

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zendelia.dratanex.R
import com.zendelia.dratanex.ServerDialogAdapter
import com.google.gson.reflect.TypeToken

@SuppressLint("SetTextI18n")
abstract class ServerDialog(
    private val activity: Activity,
    urls: List<String>
) :
    View.OnClickListener {
    abstract fun onSwitchComplete()
    private val dialog: Dialog?
    private val currentUrlView: TextView
    private var urlList: MutableList<String>

    companion object {
        private const val PREFS_NAME = "serverSP"
        private const val LIST_KEY = "serverList"
        // Shared by every dialog instance and created once, from the first context passed to
        // obtainPrefs.
        private var serverPrefs: PreferenceStore? = null

        fun obtainPrefs(context: Context): PreferenceStore? {
            if (serverPrefs == null) {
                serverPrefs = PreferenceStore(context, PREFS_NAME)
            }
            return serverPrefs
        }
    }

    init {
        dialog = Dialog(activity, R.style.AlertDialogStyle)
        val view =
            LayoutInflater.from(activity).inflate(R.layout.dialog_base_server, null)
        currentUrlView = view.findViewById(R.id.et)
        val dbUrl: String? =
            AppPreferences.getPrefs(activity)?.getString(AppPreferences.KEY_SERVER)
        // getString returns "" for a key that was never saved, so the field falls back to urls[0].
        // That needs urls to be non-empty.
        currentUrlView.text =
                if (dbUrl != null && dbUrl.isEmpty()) urls[0] else dbUrl
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(activity)

        urlList = ArrayList()

        val serverList = obtainPrefs(activity)?.getString(LIST_KEY)
        if (serverList == null || serverList.isEmpty()) {
            urlList.addAll(urls)
        } else {
            // A saved list replaces the given urls entirely. Once any address has been typed, urls
            // later added to the constructor argument do not appear.
            urlList = Gson().fromJson(serverList, ServerListTypeToken().type)
        }
        val adp = ServerDialogAdapter(urlList, object : ServerDialogAdapter.OnItemClickListener {
            override fun onItemClick(view: View, pos: Int, url: String) {
                saveServer(url, activity)
            }

        })
        rv.adapter = adp
        view.findViewById<Button>(R.id.btn).setOnClickListener(this)
        dialog.setContentView(view)

    }

    /**
     * Subclassing TypeToken keeps the List<String> element type, so Gson can rebuild the list from
     * JSON.
     */
    class ServerListTypeToken : TypeToken<List<String>>()

    /**
     * Only the public store is written here and the server list is left unchanged, so tapping an
     * existing row never reorders it.
     */
    private fun saveServer(s: String, activity: Activity) {
        dismiss()
        AppPreferences.getPrefs(activity)?.putString(
            AppPreferences.KEY_SERVER, s
        )
        Toast.makeText(activity, "地址切换成功，稍后会重启应用或者手动重启", Toast.LENGTH_SHORT).show()
        /**
         * Runs after the address is stored, so a subclass reading KEY_SERVER here already sees the
         * new value.
         */
        this.onSwitchComplete()
    }

    private fun dismiss() {
        dialog?.dismiss()
    }

    fun show() {
        dialog?.show()
        // Let the dialog take focus so the soft keyboard can appear for the address field
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn) {
            val s = currentUrlView.text.toString().trim()
            if (s.isNotEmpty()) {
                // For example, list [a, b] with typed c becomes [c, a, b] and is saved as JSON.
                // Typing a again leaves the list as it is and only switches the address.
                if (!urlList.contains(s)) {
                    urlList.add(0, s)
                    obtainPrefs(activity)?.putString(
                        LIST_KEY,
                        Gson().toJson(urlList)
                    )
                }
                saveServer(s, activity)
            } else {
                Toast.makeText(activity, "地址不能为空", Toast.LENGTH_SHORT).show()
            }
            // Also runs on empty input, closing the dialog after the toast. After a save, the
            // dialog is already dismissed.
            dismiss()
        }
    }


}
