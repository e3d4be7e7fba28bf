/*
 * Base fragment for checkout screens. While attached, it keeps the host activity as a
 * ChallengeResultHandler and clears it on detach. After the view is created, it looks up the
 * shared title, back and close views and wires the close button to a DialogClickListener.
 * Subclasses depend on super.onViewCreated having set these fields.
 */
package app.checkout.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import res.Ids;
import app.warning.DialogClickListener;

public class BaseCheckoutFragment extends Fragment {
    public ChallengeResultHandler listener;
    public ImageButton backButton;
    public ImageButton closeButton;
    public TextView title;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // listener stays null when the host activity does not implement ChallengeResultHandler, so
        // any use of it must allow for null.
        if (getActivity() instanceof ChallengeResultHandler) {
            listener = (ChallengeResultHandler) getActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title = view.findViewById(Ids.title);
        backButton = view.findViewById(Ids.back_button);
        closeButton = view.findViewById(Ids.close_button);
        // Every layout that uses this base must contain a close_button view, or findViewById
        // returns null and this call throws.
        closeButton.setOnClickListener(new DialogClickListener(this, 12));
    }
}
