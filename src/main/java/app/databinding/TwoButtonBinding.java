/*
 * Abstract base holding two material buttons and two text views, plus a SoccerPlayerNoteViewModel
 * that a subclass receives through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import app.melrivex.dialog.SoccerPlayerNoteViewModel;

public abstract class TwoButtonBinding extends androidx.databinding.ViewDataBinding {

    public SoccerPlayerNoteViewModel viewModel;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public TwoButtonBinding(Object bindingComponent, View root, MaterialButton itemNote, MaterialButton btnRemove,
                            AppCompatTextView textView3, AppCompatTextView textView2) {
        // Two local observable fields are reserved. Views are stored by position: itemNote fills
        // firstButton, btnRemove fills secondButton, textView3 fills titleView and textView2 fills
        // subtitleView.
        super(bindingComponent, root, 2);
        this.firstButton = itemNote;
        this.secondButton = btnRemove;
        this.titleView = textView3;
        this.subtitleView = textView2;
    }

    public abstract void setViewModel(SoccerPlayerNoteViewModel viewModel);
}
