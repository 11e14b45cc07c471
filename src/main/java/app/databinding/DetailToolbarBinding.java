/*
 * Abstract base for a toolbar layout with eleven included TitleCountBinding buttons, a title text
 * view and the Toolbar itself. It also holds a SingleTeamViewModel that a concrete subclass
 * receives through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import ui.teams.viewmodel.SingleTeamViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class DetailToolbarBinding extends ViewDataBinding {

    public SingleTeamViewModel viewModel;
    public final TitleCountBinding backButton;
    public final TitleCountBinding shareButton;
    public final TitleCountBinding saveButton;
    public final TitleCountBinding deleteButton;
    public final TitleCountBinding editButton;
    public final TitleCountBinding addButton;
    public final TitleCountBinding removeButton;
    public final TitleCountBinding cancelButton;
    public final TitleCountBinding confirmButton;
    public final AppCompatTextView titleView;
    public final Toolbar toolbar;
    public final TitleCountBinding footerButton;
    public final TitleCountBinding headerButton;

    public DetailToolbarBinding(Object bindingComponent, View root, TitleCountBinding buttonBack,
                                TitleCountBinding btnMenuSearch, TitleCountBinding btnMenuSave, TitleCountBinding buttonDelete,
                                TitleCountBinding wrappedDrawableButton, TitleCountBinding updateButton,
                                TitleCountBinding btnMenuRemove, TitleCountBinding btnMenuCancel, TitleCountBinding btnMenuDone, AppCompatTextView titleView,
                                Toolbar toolbarReg, TitleCountBinding tvTitle, TitleCountBinding textView) {
        // Fourteen local observable fields are reserved for the subclass to register.
        super(bindingComponent, root, 14);
        // Views are stored by position, so some parameter names do not match their fields:
        // btnMenuSearch fills shareButton, wrappedDrawableButton fills editButton, updateButton
        // fills addButton, tvTitle fills footerButton and textView fills headerButton.
        this.backButton = buttonBack;
        this.shareButton = btnMenuSearch;
        this.saveButton = btnMenuSave;
        this.deleteButton = buttonDelete;
        this.editButton = wrappedDrawableButton;
        this.addButton = updateButton;
        this.removeButton = btnMenuRemove;
        this.cancelButton = btnMenuCancel;
        this.confirmButton = btnMenuDone;
        this.titleView = titleView;
        this.toolbar = toolbarReg;
        this.footerButton = tvTitle;
        this.headerButton = textView;
    }

    public abstract void setViewModel(SingleTeamViewModel viewModel);
}
