/*
 * Works like the insertion callback but serves as the selection callback: onCreateActionMode
 * returns false, so selecting text opens no copy or cut menu. Its remaining overrides are empty.
 */
package lvcc.charge.pay.ui

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

class CustomSelectionActionModeCallback : ActionMode.Callback2() {
    override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {

    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return false
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return false
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode?) {

    }
}
