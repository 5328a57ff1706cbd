package `in`.peldelin.videodownloader.core.ui

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import `in`.peldelin.videodownloader.databinding.DialogDeleteDownloadsBinding

/**
 * Dialogs shared by the download screens.
 */
object BaseAlertDialog {

    /** Held by the Downloads screen for its dialogs. */
    class SharedViewModel : ViewModel()

    /** Asks before a download is removed; [onDelete] gets whether the file goes too. */
    fun showDeleteDialog(context: Context, onDelete: (withFile: Boolean) -> Unit) {
        /**
         * deleteWithFile is read when OK is pressed. Cancel calls nothing.
         */
        val binding = DialogDeleteDownloadsBinding.inflate(LayoutInflater.from(context))
        AlertDialog.Builder(context)
            .setTitle("Delete this download?")
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok) { _, _ -> onDelete(binding.deleteWithFile.isChecked) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
