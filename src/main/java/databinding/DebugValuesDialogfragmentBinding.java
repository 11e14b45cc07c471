/*
 * Binds the debug values dialog layout. inflate builds the view tree from the layout and hands it
 * to bind. bind looks up the two texts and two buttons by id and keeps them as public fields next
 * to the root. Callers either inflate a fresh tree or bind one already inflated, then read the
 * views from the returned object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrirel.guida.R;

/**
 * The view binding of debug_values_dialogfragment: a title, a value and two buttons.
 */
public final class DebugValuesDialogfragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @Nullable
    public final TextView titleText;
    @Nullable
    public final TextView valueText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Button closeButton;

    private DebugValuesDialogfragmentBinding(@NonNull LinearLayout rootView, @Nullable TextView titleText,
                                             @Nullable TextView valueText, @NonNull Button actionButton,
                                             @NonNull Button closeButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DebugValuesDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached, so the parent still supplies its layout params. When
        // asked, the tree is added to the parent afterwards.
        View root = inflater.inflate(R.layout.debug_values_dialogfragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DebugValuesDialogfragmentBinding bind(@NonNull View rootView) {
        // The root must be the layout's LinearLayout or the cast throws. The two texts are
        // nullable, so a layout without them binds with null fields.
        return new DebugValuesDialogfragmentBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.title_text),
                rootView.findViewById(R.id.value_text),
                rootView.findViewById(R.id.action_button),
                rootView.findViewById(R.id.close_button));
    }
}
