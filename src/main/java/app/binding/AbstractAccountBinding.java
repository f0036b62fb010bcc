/*
 * Base binding of the account screen. It holds the views and included rows that AccountBinding
 * finds in its layout and passes in here. The fields are set only in the constructor, and the
 * subclass reads them to attach, invalidate and execute the included rows.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Thirteen views and included bindings, set once here. Several parameters share a type, so a
 * swapped argument compiles but binds the wrong view.
 */
public abstract class AbstractAccountBinding extends ViewDataBinding {

    public final TextView aboutUsTv;
    public final TextView licenseTv;
    public final AbstractIconTitleBinding logoffRow;
    public final AbstractIconTitleBinding modifyPwdRow;
    public final BaseTextBinding nameRow;
    public final BaseTextBinding phoneRow;
    public final TextView privacyPolicyTv;
    public final AppCompatButton signOutBtn;
    public final TitleBarBinding topTitleBinding;
    public final CardView userIcon;
    public final ImageView userIconInsideImg;
    public final TextView versionTv;
    public final BaseTextBinding wechatRow;

    /**
     * The parameters follow the alphabetical order of the field names, not the layout order, so
     * AccountBinding passes views[15] first for aboutUsTv.
     */
    public AbstractAccountBinding(Object bindingComponent, View view, TextView aboutUsTv, TextView licenseTv, AbstractIconTitleBinding logoffRow, AbstractIconTitleBinding modifyPwdRow, BaseTextBinding nameRow, BaseTextBinding phoneRow, TextView privacyPolicyTv, AppCompatButton signOutBtn, TitleBarBinding topTitleBinding, CardView userIcon, ImageView userIconInsideImg, TextView versionTv, BaseTextBinding wechatRow) {
        // 6 equals the included bindings held here: logoffRow, modifyPwdRow, nameRow, phoneRow,
        // topTitleBinding and wechatRow. AccountBinding's own flag of 64 is the next bit above
        // them.
        super(bindingComponent, view, 6);
        this.aboutUsTv = aboutUsTv;
        this.licenseTv = licenseTv;
        this.logoffRow = logoffRow;
        this.modifyPwdRow = modifyPwdRow;
        this.nameRow = nameRow;
        this.phoneRow = phoneRow;
        this.privacyPolicyTv = privacyPolicyTv;
        this.signOutBtn = signOutBtn;
        this.topTitleBinding = topTitleBinding;
        this.userIcon = userIcon;
        this.userIconInsideImg = userIconInsideImg;
        this.versionTv = versionTv;
        this.wechatRow = wechatRow;
    }
}
