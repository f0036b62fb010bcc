/*
 * Shows a level picker from the choose_level_dialog layout and hands the choice to subclasses
 * through onLevelSelected. The admin and simple cards report "admin" and "common" through
 * LevelClickListener, while the super-simple card is wired to a ClickHandler. The level passed in
 * decides which cards stay visible.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.example.cat_eyes_lock.R;

import app.binding.AbstractRoleSelectBinding;

import account.ClickHandler;

public abstract class LevelDialog extends Dialog {
    public static final int DEFAULT_INDEX = 0;

    public LevelDialog(Context context, String level) {
        super(context);
        AbstractRoleSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.choose_level_dialog, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparency);
        }

        View adminCv = binding.adminCv;
        adminCv.setOnClickListener(new LevelClickListener(this, 0));
        View superSimpleCv = binding.superSimpleCv;
        superSimpleCv.setOnClickListener(new ClickHandler(14, this));

        View simpleCv = binding.simpleCv;
        simpleCv.setOnClickListener(new LevelClickListener(this, 1));
        // A null level throws here.
        switch (level) {
            // "common" and "advanced" both hide all three cards, leaving nothing to pick; "admin"
            // keeps only the simple card; any other value shows every card.
            case "common":
                adminCv.setVisibility(View.GONE);
                superSimpleCv.setVisibility(View.GONE);
                simpleCv.setVisibility(View.GONE);
                return;
            case "advanced":
                adminCv.setVisibility(View.GONE);
                superSimpleCv.setVisibility(View.GONE);
                simpleCv.setVisibility(View.GONE);
                return;
            case "admin":
                adminCv.setVisibility(View.GONE);
                superSimpleCv.setVisibility(View.GONE);
                return;
            default:
        }
    }

    /**
     * Called with "admin" or "common" after the dialog has been dismissed.
     */
    public abstract void onLevelSelected(String str);

}
