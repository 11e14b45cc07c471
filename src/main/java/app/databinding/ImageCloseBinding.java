/*
 * Abstract binding that holds a close button and a zoomable image view; it observes nothing, and
 * ZoomImageBinding supplies the concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanrirel.guida.ui.customview.TouchImageView;

public abstract class ImageCloseBinding extends ViewDataBinding {
    public static final int sZoomIndex;

    public final AppCompatImageView closeButton;
    public final TouchImageView zoomView;

    public ImageCloseBinding(Object _bindingComponent, View _root, AppCompatImageView closeButton, TouchImageView zoomView) {
        // Zero observable slots, because no view model or LiveData is bound.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.zoomView = zoomView;
    }

    static {
        sZoomIndex = 0;
    }
}
