package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.cat_eyes_lock.R;

import app.binding.AbstractRoleSelectBinding;

import account.ClickHandler;

public abstract class LevelDialog extends Dialog {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public LevelDialog(Context context, String level) {
        super(context);
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.choose_level_dialog, null, false);
        AbstractRoleSelectBinding binding = (AbstractRoleSelectBinding) inflated;
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparency);
        }

        // The first layout maps to admin and the second to common. The third goes to ClickHandler
        // with code 14.
        LevelClickListener l1 = new LevelClickListener(this, 0);
        View adminCv = binding.adminCv;
        adminCv.setOnClickListener(l1);
        ClickHandler l2 = new ClickHandler(14, this);
        View superSimpleCv = binding.superSimpleCv;
        superSimpleCv.setOnClickListener(l2);

        LevelClickListener l3 = new LevelClickListener(this, 1);
        View simpleCv = binding.simpleCv;
        simpleCv.setOnClickListener(l3);
        // This string switch dispatches on hashCode, and each equals check rejects another string
        // that shares the hash. A null level throws here.
        switch (level.hashCode()) {
            // "common" and "advanced" both hide all three options.
            case -1354814997:
                if (!level.equals("common")) {
                    return;
                }
                adminCv.setVisibility(View.GONE);
                superSimpleCv.setVisibility(View.GONE);
                simpleCv.setVisibility(View.GONE);
                return;
            case -718837726:
                if (!level.equals("advanced")) {
                    return;
                }
                adminCv.setVisibility(View.GONE);
                superSimpleCv.setVisibility(View.GONE);
                simpleCv.setVisibility(View.GONE);
                return;
            case 92668751:
                if (!level.equals("admin")) {
                    return;
                }
                // "admin" keeps only the second option, which is common.
                adminCv.setVisibility(View.GONE);
                superSimpleCv.setVisibility(View.GONE);
                return;
            // Any other level leaves all options visible.
            default:
        }
    }

    public abstract void onLevelSelected(String str);

}
