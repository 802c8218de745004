/*
 * Builds and shows AppCompat alert dialogs in five layouts: two buttons, two buttons that cannot
 * be dismissed, three buttons, a tappable list, and a single masked text input. Nothing is
 * returned, so the caller cannot keep or dismiss the dialog. Each method hands the same listener
 * to all of its buttons or items, except the input dialog's Cancel. The listener tells them apart
 * by its which argument: BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL, or the tapped item's
 * index.
 */
package com.garrovik.utilities

import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

object AlertDialogUtils {
    fun showDialog(context: Context, title: String, message: String, positiveButtonText: String, negativeButtonText: String, onClick: DialogInterface.OnClickListener) {

        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(positiveButtonText, onClick)
        builder.setNegativeButton(negativeButtonText, onClick)

        builder.create().show()
    }

    fun showDialogNonCancel(context: Context, title: String, message: String, positiveButtonText: String, negativeButtonText: String, onClick: DialogInterface.OnClickListener) {


        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(positiveButtonText, onClick)
        builder.setNegativeButton(negativeButtonText, onClick)
        // With this set, the back key and touches outside the dialog do not close it, so the user
        // must press one of the two buttons.
        builder.setCancelable(false)
        builder.create().show()
    }

    fun showDialogWithThreeButton(context: Context, title: String, message: String, positiveButtonText: String, negativeButtonText: String, naturalButtonText: String, onClick: DialogInterface.OnClickListener) {

        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(positiveButtonText, onClick)
        builder.setNegativeButton(negativeButtonText, onClick)
        // A third, neutral button arrives at onClick as BUTTON_NEUTRAL.
        builder.setNeutralButton(naturalButtonText, onClick)

        builder.create().show()
    }

    fun showDialogWithMultipleButton(context: Context, title: String, items: Array<CharSequence>, onClick: DialogInterface.OnClickListener) {

        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)

        // A list replaces the message. Tapping an entry passes its index, for example 2 for the
        // third item, and closes the dialog.
        builder.setItems(items, onClick)

        builder.create().show()
    }

    fun showDialogWithInput(context: Context, title: String, message: String, editText: EditText, onClick: DialogInterface.OnClickListener) {

        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        // The password variation hides the typed characters.
        editText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        val lp = android.widget.LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        // These margins are raw pixels, not dp.
        lp.setMargins(16, 0, 16, 0)

        editText.setLayoutParams(lp)
        builder.setView(editText)

        builder.setPositiveButton("OK", onClick)
        // Cancel has no listener, so it only closes the dialog. The caller reads editText's text
        // inside onClick for OK.
        builder.setNegativeButton("Cancel", null)

        builder.create().show()
    }
}
