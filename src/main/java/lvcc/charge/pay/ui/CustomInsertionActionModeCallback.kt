/*
 * Action mode callback that never lets an action mode start: onCreateActionMode returns false,
 * which aborts the mode, so the insertion handle shows no paste menu. Its other overrides do
 * nothing.
 */
package lvcc.charge.pay.ui

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

class CustomInsertionActionModeCallback : ActionMode.Callback2() {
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
