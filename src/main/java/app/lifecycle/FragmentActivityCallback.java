/*
 * Contract for code that receives a FragmentActivity through its single callback.
 */
package app.lifecycle;

import androidx.fragment.app.FragmentActivity;

public interface FragmentActivityCallback {
    void onFragmentActivity(FragmentActivity activity);
}
