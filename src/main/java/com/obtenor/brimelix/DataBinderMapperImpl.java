/*
 * Turns a layout resource id, plus the tag on an inflated root view, into the matching
 * ViewDataBinding subclass. A static SparseIntArray first maps each R.layout id to a private
 * constant from 1 to 73. getDataBinder then switches on that constant, checks that the view's tag
 * is the exact expected string, and builds the binding from the given component and view. A layout
 * missing from the table gives null, while a known layout with a missing or mismatched tag throws.
 * Tag lookups return 0, variable-name lookups return null, and collectDependencies hands back one
 * extra mapper from the base adapters library.
 */
package com.obtenor.brimelix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.cat_eyes_lock.R;

import app.binding.UserLevelBinding;
import app.binding.BelongPeriodBinding;
import app.binding.CardsBinding;
import app.binding.ChangePhoneBinding;
import app.binding.ConfirmDialogBinding;
import app.binding.ScrollTextDialogBinding;
import app.binding.AddUserBinding;
import app.binding.DurationPickerBindingImpl;
import app.binding.LockNameBinding;
import app.binding.ModifyNameBinding;
import app.binding.LockParamBinding;
import app.binding.FindPasswordBinding;
import app.binding.ModifyKeyBinding;
import app.binding.KeyListBinding;
import app.binding.ListDialogBinding;
import app.binding.LoadMoreBinding;
import app.binding.LockItemBinding;
import app.binding.LockListBinding;
import app.binding.LockPasswordBindingImpl;
import app.binding.LockTypeBinding;
import app.binding.LogoffBinding;
import app.binding.PhoneLoginBinding;
import app.binding.LoginBindingImpl;
import app.binding.MainLockBinding;
import app.binding.NameEndBinding;
import app.binding.OpenStatusBinding;
import app.binding.PasswordBinding;
import app.binding.PasswordShareBindingImpl;
import app.binding.CreateTempPwdBinding;
import app.binding.RegisterBinding;
import app.binding.RoleSelectBinding;
import app.binding.ScanBinding;
import app.binding.AccountBinding;
import app.binding.ShareFormBindingImpl;
import app.binding.ShareKeyBinding;
import app.binding.SharedKeyListBinding;
import app.binding.TypeItemBinding;
import app.binding.KeyItemBinding;
import app.binding.DayItemBinding;
import app.binding.LogItemBinding;
import app.binding.LevelBindingImpl;
import app.binding.UserInfoBinding;
import app.binding.UserListBinding;
import app.binding.StayDetectionBinding;
import app.binding.StepBinding;
import app.binding.StepDetailBinding;
import app.binding.SubUserBinding;
import app.binding.SyncLogBinding;
import app.binding.ShowUserBinding;
import app.binding.MsgBinding;
import app.binding.WeekdayBinding;
import app.binding.TipDialogBinding;
import app.binding.BackTitleBinding;
import app.binding.LeftRightBinding;
import app.binding.TextEditBinding;
import app.binding.SwitchItemBinding;
import app.binding.TvTitleBinding;
import app.binding.LeftRightItemBinding;
import app.binding.LockSettingsBinding;
import app.binding.UpdateVersionBinding;
import app.binding.UserItemBinding;
import app.binding.RecordingBinding;
import app.binding.MusicItemBindingImpl;
import app.binding.VoiceListBinding;
import app.binding.AddResultBinding;
import app.binding.WaitConnectBinding;
import app.binding.WebBinding;
import app.binding.WebPageBinding;
import app.binding.WebViewDialogBinding;
import app.binding.WeChatBinding;
import app.binding.WeekItemBinding;
import app.binding.WeekPickerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 该类是一个数据绑定映射器的实现，继承自DataBinderMapper。
 * 它负责将布局资源ID映射到对应的数据绑定类。
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each layout gets a constant, numbered upward from 1. The numbering must start above 0
     * because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats 0
     * as "layout not handled here". Each constant needs both a put in the static block and a case
     * in the switch. If either is missing, that layout resolves to null instead of a binding.
     */
    private static final int LAYOUT_ABOUTUSACT = 1;
    private static final int LAYOUT_ACCOUNTACT = 2;
    private static final int LAYOUT_ADDBLELOCKACT = 3;
    private static final int LAYOUT_ADDBLELOCKRESULTACT = 4;
    private static final int LAYOUT_ADDBLELOCKSTREAMACT = 5;
    private static final int LAYOUT_ADDCARDACT = 6;
    /**
     * This constant and the one after it stay separate, so the face and finger layouts each check
     * their own tag string. Even so, both cases construct the same binding class,
     * StepDetailBinding.
     */
    private static final int LAYOUT_ADDFACEACT = 7;
    private static final int LAYOUT_ADDFINGERACT = 8;
    private static final int LAYOUT_ADDPWDACT = 9;
    private static final int LAYOUT_ADDUSERACT = 10;
    private static final int LAYOUT_ASKDIALOG = 11;
    private static final int LAYOUT_BLELOCKMAINACT = 12;
    private static final int LAYOUT_BLELOCKSETACT = 13;
    private static final int LAYOUT_BLUTOOTHKEYACT = 14;
    private static final int LAYOUT_CHOOSEAGINGTYPEACT = 15;
    private static final int LAYOUT_CHOOSEAGINGTYPEDIALOG = 16;
    private static final int LAYOUT_CHOOSECONVENIENTTIMEDIALOG = 17;
    private static final int LAYOUT_CHOOSELEVELDIALOG = 18;
    private static final int LAYOUT_CHOOSELOCKTYPEACT = 19;
    private static final int LAYOUT_CHOOSEUSERLEVELACT = 20;
    private static final int LAYOUT_CHOOSEWEEKDAYACT = 21;
    private static final int LAYOUT_CHOOSEWEEKDAYDIALOG = 22;
    private static final int LAYOUT_CREATETEMPPWDACT = 23;
    private static final int LAYOUT_FORGETPWDACT = 24;
    private static final int LAYOUT_LOCKADAPTERITEM = 25;
    private static final int LAYOUT_LOCKNAMEACT = 26;
    /**
     * Only the integer value ties a constant to its put and its case. The constant names need not
     * match the resource names exactly; here lock_parame_act maps to LAYOUT_LOCKPARAMEACT, and the
     * link holds through the value 27.
     */
    private static final int LAYOUT_LOCKPARAMEACT = 27;
    private static final int LAYOUT_LOCKVERSIONACT = 28;
    private static final int LAYOUT_LOGOUTACT = 29;
    private static final int LAYOUT_LOGINACT = 30;
    private static final int LAYOUT_MODIFYKEYACT = 31;
    private static final int LAYOUT_MODIFYNAMEACT = 32;
    private static final int LAYOUT_MODIFYPHONEACT = 33;
    private static final int LAYOUT_MORELOGFOOT = 34;
    private static final int LAYOUT_PHONELOGINACT = 35;
    private static final int LAYOUT_PRIVACYPOLICYACT = 36;
    private static final int LAYOUT_REGISTACT = 37;
    private static final int LAYOUT_SCANBLELOCKACT = 38;
    private static final int LAYOUT_SCROLLTVDIALOG = 39;
    private static final int LAYOUT_SHAREDBLUTOOTHKEYACT = 40;
    private static final int LAYOUT_SHEETVIEW = 41;
    private static final int LAYOUT_SHEETVIEWITEM = 42;
    private static final int LAYOUT_SHOWANDSHARETEMPPWDACT = 43;
    /**
     * Constant names copy the resource names letter for letter, including spellings such as
     * "bluethtooth" and "detial". The tag strings compared in the switch must match the resource
     * names in the same exact way.
     */
    private static final int LAYOUT_SHOWBLUETHTOOTHKEYDETIALACT = 44;
    private static final int LAYOUT_SHOWKEYACT = 45;
    private static final int LAYOUT_SHOWLOCKDIALOG = 46;
    private static final int LAYOUT_SHOWLOGACT = 47;
    private static final int LAYOUT_SHOWSHAREDBLUETOOTHKEYADAPTERITEM = 48;
    private static final int LAYOUT_SHOWSHAREDBLUTOOTHKEYACT = 49;
    private static final int LAYOUT_SHOWUSERACT = 50;
    private static final int LAYOUT_SHOWUSERDIALOG = 51;
    /**
     * The group-row and child-row layouts of one list each get their own constant, for example 52
     * and 53 for the key list. This lets their cases build different binding classes and check
     * different tags.
     */
    private static final int LAYOUT_SHOWKEYADAPTERGROUPITEM = 52;
    private static final int LAYOUT_SHOWKEYADAPTERITEM = 53;
    private static final int LAYOUT_SHOWLOGADAPTERGROUPITEM = 54;
    private static final int LAYOUT_SHOWLOGADAPTERITEM = 55;
    private static final int LAYOUT_SHOWUSERADAPTERGROUPITEM = 56;
    private static final int LAYOUT_SHOWUSERADAPTERITEM = 57;
    private static final int LAYOUT_STAYDETECTIONACT = 58;
    private static final int LAYOUT_SUBUSERADAPTERITEM = 59;
    private static final int LAYOUT_TEXTIMAGEDIALOG = 60;
    private static final int LAYOUT_TITLETEXTBTNDIALOG = 61;
    private static final int LAYOUT_TOPTITLE = 62;
    private static final int LAYOUT_TVBLUETVTITLE = 63;
    private static final int LAYOUT_TVEDTTITLE = 64;
    private static final int LAYOUT_TVSWITCHTITLE = 65;
    private static final int LAYOUT_TVTVTITLE = 66;
    private static final int LAYOUT_USERADAPTERITEM = 67;
    private static final int LAYOUT_VOICEMESSAGECONDITIONACT = 68;
    private static final int LAYOUT_VOICESHOWADAPTERITEM = 69;
    private static final int LAYOUT_VOICESHOWSETACT = 70;
    private static final int LAYOUT_WEBVIEWDIALOG = 71;
    private static final int LAYOUT_WECHATACT = 72;
    /**
     * The highest constant, 73, equals both the number of table entries and the initial capacity
     * given to layoutIds. A new layout would take 74, and the capacity should be raised with it so
     * the array is not resized while the static block fills it.
     */
    private static final int LAYOUT_WEEKADAPTERITEM = 73;

    // 布局资源ID到内部整数标识符的映射
    public static final SparseIntArray layoutIds = new SparseIntArray(73);
    static {
        // 为不同的布局资源ID分配唯一的整数标识符
        layoutIds.put(R.layout.about_us_act, LAYOUT_ABOUTUSACT);
        // Keys are the R.layout values, which are large, scattered integers. That is why a
        // SparseIntArray is used instead of a plain array indexed by id. Values are the dense 1 to
        // 73 constants the switch uses. If the same R.layout key were put twice, the later put
        // would replace the earlier one, so each layout must appear exactly once.
        layoutIds.put(R.layout.account_act, LAYOUT_ACCOUNTACT);
        layoutIds.put(R.layout.add_ble_lock_act, LAYOUT_ADDBLELOCKACT);
        // The resource name and the constant name differ here: add_brimelix_result_act is stored
        // under LAYOUT_ADDBLELOCKRESULTACT, value 4. The lookup works on the value alone, so
        // getDataBinder reaches the case that checks the tag "layout/add_brimelix_result_act_0".
        layoutIds.put(R.layout.add_brimelix_result_act, LAYOUT_ADDBLELOCKRESULTACT);
        // This is the same pattern as the entry above. add_brimelix_stream_act is stored as 5, and
        // case LAYOUT_ADDBLELOCKSTREAMACT in the switch builds a WaitConnectBinding for it.
        layoutIds.put(R.layout.add_brimelix_stream_act, LAYOUT_ADDBLELOCKSTREAMACT);
        layoutIds.put(R.layout.add_card_act, LAYOUT_ADDCARDACT);
        layoutIds.put(R.layout.add_face_act, LAYOUT_ADDFACEACT);
        layoutIds.put(R.layout.add_finger_act, LAYOUT_ADDFINGERACT);
        layoutIds.put(R.layout.add_pwd_act, LAYOUT_ADDPWDACT);
        layoutIds.put(R.layout.add_user_act, LAYOUT_ADDUSERACT);
        layoutIds.put(R.layout.ask_dialog, LAYOUT_ASKDIALOG);
        layoutIds.put(R.layout.ble_lock_main_act, LAYOUT_BLELOCKMAINACT);
        layoutIds.put(R.layout.ble_lock_set_act, LAYOUT_BLELOCKSETACT);
        layoutIds.put(R.layout.blutooth_key_act, LAYOUT_BLUTOOTHKEYACT);
        layoutIds.put(R.layout.choose_aging_type_act, LAYOUT_CHOOSEAGINGTYPEACT);
        layoutIds.put(R.layout.choose_aging_type_dialog, LAYOUT_CHOOSEAGINGTYPEDIALOG);
        layoutIds.put(R.layout.choose_convenient_time_dialog, LAYOUT_CHOOSECONVENIENTTIMEDIALOG);
        layoutIds.put(R.layout.choose_level_dialog, LAYOUT_CHOOSELEVELDIALOG);
        layoutIds.put(R.layout.choose_lock_type_act, LAYOUT_CHOOSELOCKTYPEACT);
        layoutIds.put(R.layout.choose_user_level_act, LAYOUT_CHOOSEUSERLEVELACT);
        layoutIds.put(R.layout.choose_weekday_act, LAYOUT_CHOOSEWEEKDAYACT);
        layoutIds.put(R.layout.choose_weekday_dialog, LAYOUT_CHOOSEWEEKDAYDIALOG);
        layoutIds.put(R.layout.create_temp_pwd_act, LAYOUT_CREATETEMPPWDACT);
        layoutIds.put(R.layout.forget_pwd_act, LAYOUT_FORGETPWDACT);
        // The first of several list-row layouts in the table. To this mapper, row layouts for
        // adapters are ordinary layouts, resolved the same way as screens and dialogs.
        layoutIds.put(R.layout.lock_adapter_item, LAYOUT_LOCKADAPTERITEM);
        layoutIds.put(R.layout.lock_name_act, LAYOUT_LOCKNAMEACT);
        layoutIds.put(R.layout.lock_parame_act, LAYOUT_LOCKPARAMEACT);
        layoutIds.put(R.layout.lock_version_act, LAYOUT_LOCKVERSIONACT);
        layoutIds.put(R.layout.log_out_act, LAYOUT_LOGOUTACT);
        layoutIds.put(R.layout.login_act, LAYOUT_LOGINACT);
        layoutIds.put(R.layout.modify_key_act, LAYOUT_MODIFYKEYACT);
        layoutIds.put(R.layout.modify_name_act, LAYOUT_MODIFYNAMEACT);
        layoutIds.put(R.layout.modify_phone_act, LAYOUT_MODIFYPHONEACT);
        layoutIds.put(R.layout.more_log_foot, LAYOUT_MORELOGFOOT);
        layoutIds.put(R.layout.phone_login_act, LAYOUT_PHONELOGINACT);
        layoutIds.put(R.layout.privacy_policy_act, LAYOUT_PRIVACYPOLICYACT);
        layoutIds.put(R.layout.regist_act, LAYOUT_REGISTACT);
        layoutIds.put(R.layout.scan_ble_lock_act, LAYOUT_SCANBLELOCKACT);
        layoutIds.put(R.layout.scroll_tv_dialog, LAYOUT_SCROLLTVDIALOG);
        layoutIds.put(R.layout.shared_blutooth_key_act, LAYOUT_SHAREDBLUTOOTHKEYACT);
        layoutIds.put(R.layout.sheet_view, LAYOUT_SHEETVIEW);
        layoutIds.put(R.layout.sheet_view_item, LAYOUT_SHEETVIEWITEM);
        layoutIds.put(R.layout.show_and_share_temp_pwd_act, LAYOUT_SHOWANDSHARETEMPPWDACT);
        // The key is the resource name exactly as spelled. A renamed resource would change this
        // R.layout reference and also the tag string that the matching case compares against.
        layoutIds.put(R.layout.show_bluethtooth_key_detial_act, LAYOUT_SHOWBLUETHTOOTHKEYDETIALACT);
        layoutIds.put(R.layout.show_key_act, LAYOUT_SHOWKEYACT);
        layoutIds.put(R.layout.show_lock_dialog, LAYOUT_SHOWLOCKDIALOG);
        layoutIds.put(R.layout.show_log_act, LAYOUT_SHOWLOGACT);
        layoutIds.put(R.layout.show_shared_bluetooth_key_adapter_item, LAYOUT_SHOWSHAREDBLUETOOTHKEYADAPTERITEM);
        layoutIds.put(R.layout.show_shared_blutooth_key_act, LAYOUT_SHOWSHAREDBLUTOOTHKEYACT);
        layoutIds.put(R.layout.show_user_act, LAYOUT_SHOWUSERACT);
        layoutIds.put(R.layout.show_user_dialog, LAYOUT_SHOWUSERDIALOG);
        // The group and child rows for keys, logs and users sit in adjacent pairs, at 52 to 57.
        // Each pair points to two different binding classes in the switch.
        layoutIds.put(R.layout.showkey_adapter_group_item, LAYOUT_SHOWKEYADAPTERGROUPITEM);
        layoutIds.put(R.layout.showkey_adapter_item, LAYOUT_SHOWKEYADAPTERITEM);
        layoutIds.put(R.layout.showlog_adapter_group_item, LAYOUT_SHOWLOGADAPTERGROUPITEM);
        layoutIds.put(R.layout.showlog_adapter_item, LAYOUT_SHOWLOGADAPTERITEM);
        layoutIds.put(R.layout.showuser_adapter_group_item, LAYOUT_SHOWUSERADAPTERGROUPITEM);
        layoutIds.put(R.layout.showuser_adapter_item, LAYOUT_SHOWUSERADAPTERITEM);
        layoutIds.put(R.layout.stay_detection_act, LAYOUT_STAYDETECTIONACT);
        layoutIds.put(R.layout.subuser_adapter_item, LAYOUT_SUBUSERADAPTERITEM);
        layoutIds.put(R.layout.text_image_dialog, LAYOUT_TEXTIMAGEDIALOG);
        layoutIds.put(R.layout.title_text_btn_dialog, LAYOUT_TITLETEXTBTNDIALOG);
        layoutIds.put(R.layout.top_title, LAYOUT_TOPTITLE);
        layoutIds.put(R.layout.tv_bluetv_title, LAYOUT_TVBLUETVTITLE);
        layoutIds.put(R.layout.tv_edt_title, LAYOUT_TVEDTTITLE);
        layoutIds.put(R.layout.tv_switch_title, LAYOUT_TVSWITCHTITLE);
        layoutIds.put(R.layout.tv_tv_title, LAYOUT_TVTVTITLE);
        layoutIds.put(R.layout.user_adapter_item, LAYOUT_USERADAPTERITEM);
        layoutIds.put(R.layout.voice_message_condition_act, LAYOUT_VOICEMESSAGECONDITIONACT);
        layoutIds.put(R.layout.voice_show_adapter_item, LAYOUT_VOICESHOWADAPTERITEM);
        layoutIds.put(R.layout.voice_show_set_act, LAYOUT_VOICESHOWSETACT);
        layoutIds.put(R.layout.web_view_dialog, LAYOUT_WEBVIEWDIALOG);
        layoutIds.put(R.layout.wechat_act, LAYOUT_WECHATACT);
        // This is the last put, and it fills the table to exactly 73 entries, matching the
        // capacity given to layoutIds. Every value stored in the table, 1 to 73, has a case in
        // getDataBinder.
        layoutIds.put(R.layout.week_adapter_item, LAYOUT_WEEKADAPTERITEM);
    }

    /**
     * 重写getDataBinder方法，用于获取数据绑定实例。
     * @param component 数据绑定组件
     * @param view 需要绑定的视图
     * @param layoutId 布局资源ID
     * @return ViewDataBinding实例
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Converts the incoming resource id into a local constant. For a layout not in the table,
        // get returns 0, the whole block is skipped and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Worked example: getDataBinder(c, v, R.layout.account_act) gets 2 here, passes this test,
        // and reaches case LAYOUT_ACCOUNTACT. That case compares the tag with
        // "layout/account_act_0" and, on a match, returns new AccountBinding(c, v).
        if (localizedLayoutId > 0) {
            // The tag is read once, before the switch, and every case uses it. It is the only
            // check that the view was really inflated from the layout named by layoutId.
            final Object tag = view.getTag();
            if (tag == null) {
                // This is thrown before the switch, so an untagged view fails for every layout in
                // the table, whichever one was requested. An untagged view for a layout outside
                // the table never gets here; the method returns null for it instead.
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string. It either returns a new binding built from
            // component and view, or throws IllegalArgumentException naming the layout and the tag
            // it received. No case falls through to the next case or breaks out to the final
            // return.
            switch (localizedLayoutId) {
                case  LAYOUT_ABOUTUSACT: {
                    // equals is called on the string literal, not on the tag. A tag that is not a
                    // String therefore just fails the comparison and lands in the exception below,
                    // with no ClassCastException. A tag with any other suffix fails the same way,
                    // because only the exact "_0" string passes.
                    if ("layout/about_us_act_0".equals(tag)) {
                        // about_us_act builds a WebPageBinding, while privacy_policy_act further
                        // down builds a WebBinding. Binding class names do not follow layout
                        // names, so this switch is the only place that defines which class each
                        // layout produces.
                        return new WebPageBinding(component, view);
                    }
                    // The message joins the received tag by string concatenation, so whatever
                    // object was stored as the tag appears through its toString text.
                    throw new IllegalArgumentException("The tag for about_us_act is invalid. Received: " + tag);
                }
                case  LAYOUT_ACCOUNTACT: {
                    if ("layout/account_act_0".equals(tag)) {
                        return new AccountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for account_act is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDBLELOCKACT: {
                    if ("layout/add_ble_lock_act_0".equals(tag)) {
                        // Some cases construct classes whose names end in Impl, and others
                        // construct plain classes. Every case returns through the ViewDataBinding
                        // return type, so a caller has to cast the result to the specific binding
                        // it expects.
                        return new LockPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for add_ble_lock_act is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDBLELOCKRESULTACT: {
                    if ("layout/add_brimelix_result_act_0".equals(tag)) {
                        return new AddResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for add_brimelix_result_act is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDBLELOCKSTREAMACT: {
                    if ("layout/add_brimelix_stream_act_0".equals(tag)) {
                        return new WaitConnectBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for add_brimelix_stream_act is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDCARDACT: {
                    if ("layout/add_card_act_0".equals(tag)) {
                        // add_card_act builds a StepBinding. The face and finger layouts just
                        // below build StepDetailBinding instead.
                        return new StepBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for add_card_act is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDFACEACT: {
                    if ("layout/add_face_act_0".equals(tag)) {
                        // Both this case and the add_finger_act case build StepDetailBinding. Two
                        // different layouts therefore produce the same binding type, and checking
                        // the returned object's class cannot tell which of the two was inflated.
                        return new StepDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for add_face_act is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDFINGERACT: {
                    if ("layout/add_finger_act_0".equals(tag)) {
                        // The tag check stays specific to the layout: a view tagged
                        // "layout/add_face_act_0" passed in with the add_finger_act id is rejected
                        // here, even though both cases would build the same class.
                        return new StepDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for add_finger_act is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDPWDACT: {
                    if ("layout/add_pwd_act_0".equals(tag)) {
                        return new PasswordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for add_pwd_act is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDUSERACT: {
                    if ("layout/add_user_act_0".equals(tag)) {
                        return new AddUserBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for add_user_act is invalid. Received: " + tag);
                }
                case  LAYOUT_ASKDIALOG: {
                    if ("layout/ask_dialog_0".equals(tag)) {
                        return new ConfirmDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ask_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_BLELOCKMAINACT: {
                    if ("layout/ble_lock_main_act_0".equals(tag)) {
                        return new MainLockBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ble_lock_main_act is invalid. Received: " + tag);
                }
                case  LAYOUT_BLELOCKSETACT: {
                    if ("layout/ble_lock_set_act_0".equals(tag)) {
                        return new LockSettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ble_lock_set_act is invalid. Received: " + tag);
                }
                case  LAYOUT_BLUTOOTHKEYACT: {
                    if ("layout/blutooth_key_act_0".equals(tag)) {
                        return new OpenStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for blutooth_key_act is invalid. Received: " + tag);
                }
                case  LAYOUT_CHOOSEAGINGTYPEACT: {
                    if ("layout/choose_aging_type_act_0".equals(tag)) {
                        return new BelongPeriodBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for choose_aging_type_act is invalid. Received: " + tag);
                }
                case  LAYOUT_CHOOSEAGINGTYPEDIALOG: {
                    if ("layout/choose_aging_type_dialog_0".equals(tag)) {
                        // choose_aging_type_dialog builds a CardsBinding, while the activity
                        // layout choose_aging_type_act just above builds BelongPeriodBinding.
                        // Related layouts do not share a binding class.
                        return new CardsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for choose_aging_type_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_CHOOSECONVENIENTTIMEDIALOG: {
                    if ("layout/choose_convenient_time_dialog_0".equals(tag)) {
                        // This case constructs an Impl class directly. The same pattern appears in
                        // the cases for login_act, show_and_share_temp_pwd_act,
                        // show_bluethtooth_key_detial_act, showuser_adapter_group_item and
                        // voice_show_adapter_item.
                        return new DurationPickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for choose_convenient_time_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_CHOOSELEVELDIALOG: {
                    if ("layout/choose_level_dialog_0".equals(tag)) {
                        return new RoleSelectBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for choose_level_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_CHOOSELOCKTYPEACT: {
                    if ("layout/choose_lock_type_act_0".equals(tag)) {
                        return new LockTypeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for choose_lock_type_act is invalid. Received: " + tag);
                }
                case  LAYOUT_CHOOSEUSERLEVELACT: {
                    if ("layout/choose_user_level_act_0".equals(tag)) {
                        return new UserLevelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for choose_user_level_act is invalid. Received: " + tag);
                }
                case  LAYOUT_CHOOSEWEEKDAYACT: {
                    if ("layout/choose_weekday_act_0".equals(tag)) {
                        return new WeekdayBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for choose_weekday_act is invalid. Received: " + tag);
                }
                case  LAYOUT_CHOOSEWEEKDAYDIALOG: {
                    if ("layout/choose_weekday_dialog_0".equals(tag)) {
                        return new WeekPickerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for choose_weekday_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_CREATETEMPPWDACT: {
                    if ("layout/create_temp_pwd_act_0".equals(tag)) {
                        return new CreateTempPwdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for create_temp_pwd_act is invalid. Received: " + tag);
                }
                case  LAYOUT_FORGETPWDACT: {
                    if ("layout/forget_pwd_act_0".equals(tag)) {
                        // The layout forget_pwd_act builds a FindPasswordBinding. When tracing
                        // from a binding back to its layout, search this switch rather than
                        // relying on similar names.
                        return new FindPasswordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for forget_pwd_act is invalid. Received: " + tag);
                }
                case  LAYOUT_LOCKADAPTERITEM: {
                    if ("layout/lock_adapter_item_0".equals(tag)) {
                        return new LockItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lock_adapter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LOCKNAMEACT: {
                    if ("layout/lock_name_act_0".equals(tag)) {
                        return new LockNameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lock_name_act is invalid. Received: " + tag);
                }
                case  LAYOUT_LOCKPARAMEACT: {
                    if ("layout/lock_parame_act_0".equals(tag)) {
                        return new LockParamBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lock_parame_act is invalid. Received: " + tag);
                }
                case  LAYOUT_LOCKVERSIONACT: {
                    if ("layout/lock_version_act_0".equals(tag)) {
                        return new UpdateVersionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lock_version_act is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGOUTACT: {
                    if ("layout/log_out_act_0".equals(tag)) {
                        return new LogoffBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for log_out_act is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGINACT: {
                    if ("layout/login_act_0".equals(tag)) {
                        return new LoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_act is invalid. Received: " + tag);
                }
                case  LAYOUT_MODIFYKEYACT: {
                    if ("layout/modify_key_act_0".equals(tag)) {
                        return new ModifyKeyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for modify_key_act is invalid. Received: " + tag);
                }
                case  LAYOUT_MODIFYNAMEACT: {
                    if ("layout/modify_name_act_0".equals(tag)) {
                        return new ModifyNameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for modify_name_act is invalid. Received: " + tag);
                }
                case  LAYOUT_MODIFYPHONEACT: {
                    if ("layout/modify_phone_act_0".equals(tag)) {
                        return new ChangePhoneBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for modify_phone_act is invalid. Received: " + tag);
                }
                case  LAYOUT_MORELOGFOOT: {
                    if ("layout/more_log_foot_0".equals(tag)) {
                        // The footer layout more_log_foot resolves like any other layout. It
                        // returns a LoadMoreBinding once its root carries the tag
                        // "layout/more_log_foot_0".
                        return new LoadMoreBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for more_log_foot is invalid. Received: " + tag);
                }
                case  LAYOUT_PHONELOGINACT: {
                    if ("layout/phone_login_act_0".equals(tag)) {
                        return new PhoneLoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for phone_login_act is invalid. Received: " + tag);
                }
                case  LAYOUT_PRIVACYPOLICYACT: {
                    if ("layout/privacy_policy_act_0".equals(tag)) {
                        return new WebBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for privacy_policy_act is invalid. Received: " + tag);
                }
                case  LAYOUT_REGISTACT: {
                    if ("layout/regist_act_0".equals(tag)) {
                        return new RegisterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for regist_act is invalid. Received: " + tag);
                }
                case  LAYOUT_SCANBLELOCKACT: {
                    if ("layout/scan_ble_lock_act_0".equals(tag)) {
                        return new ScanBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scan_ble_lock_act is invalid. Received: " + tag);
                }
                case  LAYOUT_SCROLLTVDIALOG: {
                    if ("layout/scroll_tv_dialog_0".equals(tag)) {
                        return new ScrollTextDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scroll_tv_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_SHAREDBLUTOOTHKEYACT: {
                    if ("layout/shared_blutooth_key_act_0".equals(tag)) {
                        return new ShareKeyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for shared_blutooth_key_act is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETVIEW: {
                    if ("layout/sheet_view_0".equals(tag)) {
                        // A sheet_view layout builds a ListDialogBinding, and its row layout
                        // sheet_view_item in the next case builds a TvTitleBinding. Each needs its
                        // own tag on its own root view.
                        return new ListDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_view is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETVIEWITEM: {
                    if ("layout/sheet_view_item_0".equals(tag)) {
                        return new TvTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_view_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOWANDSHARETEMPPWDACT: {
                    if ("layout/show_and_share_temp_pwd_act_0".equals(tag)) {
                        return new PasswordShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for show_and_share_temp_pwd_act is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOWBLUETHTOOTHKEYDETIALACT: {
                    if ("layout/show_bluethtooth_key_detial_act_0".equals(tag)) {
                        return new ShareFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for show_bluethtooth_key_detial_act is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOWKEYACT: {
                    if ("layout/show_key_act_0".equals(tag)) {
                        return new KeyListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for show_key_act is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOWLOCKDIALOG: {
                    if ("layout/show_lock_dialog_0".equals(tag)) {
                        return new LockListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for show_lock_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOWLOGACT: {
                    if ("layout/show_log_act_0".equals(tag)) {
                        return new SyncLogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for show_log_act is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOWSHAREDBLUETOOTHKEYADAPTERITEM: {
                    if ("layout/show_shared_bluetooth_key_adapter_item_0".equals(tag)) {
                        // This resource name spells "bluetooth", while the activity case that
                        // follows spells "blutooth". Both the R.layout key and the tag literal
                        // must use each resource's own spelling, or the lookup returns null or the
                        // tag check throws.
                        return new NameEndBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for show_shared_bluetooth_key_adapter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOWSHAREDBLUTOOTHKEYACT: {
                    if ("layout/show_shared_blutooth_key_act_0".equals(tag)) {
                        return new SharedKeyListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for show_shared_blutooth_key_act is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOWUSERACT: {
                    if ("layout/show_user_act_0".equals(tag)) {
                        return new ShowUserBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for show_user_act is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOWUSERDIALOG: {
                    if ("layout/show_user_dialog_0".equals(tag)) {
                        return new UserListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for show_user_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOWKEYADAPTERGROUPITEM: {
                    if ("layout/showkey_adapter_group_item_0".equals(tag)) {
                        // Group and child rows of one list map to different classes:
                        // showkey_adapter_group_item gives TypeItemBinding and
                        // showkey_adapter_item gives KeyItemBinding. Log rows get DayItemBinding
                        // and LogItemBinding, and user rows get LevelBindingImpl and
                        // UserInfoBinding.
                        return new TypeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for showkey_adapter_group_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOWKEYADAPTERITEM: {
                    if ("layout/showkey_adapter_item_0".equals(tag)) {
                        return new KeyItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for showkey_adapter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOWLOGADAPTERGROUPITEM: {
                    if ("layout/showlog_adapter_group_item_0".equals(tag)) {
                        return new DayItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for showlog_adapter_group_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOWLOGADAPTERITEM: {
                    if ("layout/showlog_adapter_item_0".equals(tag)) {
                        return new LogItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for showlog_adapter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOWUSERADAPTERGROUPITEM: {
                    if ("layout/showuser_adapter_group_item_0".equals(tag)) {
                        return new LevelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for showuser_adapter_group_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOWUSERADAPTERITEM: {
                    if ("layout/showuser_adapter_item_0".equals(tag)) {
                        return new UserInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for showuser_adapter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_STAYDETECTIONACT: {
                    if ("layout/stay_detection_act_0".equals(tag)) {
                        return new StayDetectionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for stay_detection_act is invalid. Received: " + tag);
                }
                case  LAYOUT_SUBUSERADAPTERITEM: {
                    if ("layout/subuser_adapter_item_0".equals(tag)) {
                        return new SubUserBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for subuser_adapter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TEXTIMAGEDIALOG: {
                    if ("layout/text_image_dialog_0".equals(tag)) {
                        return new MsgBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for text_image_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_TITLETEXTBTNDIALOG: {
                    if ("layout/title_text_btn_dialog_0".equals(tag)) {
                        return new TipDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for title_text_btn_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_TOPTITLE: {
                    if ("layout/top_title_0".equals(tag)) {
                        // From here to tv_tv_title, the small title and row layouts build
                        // BackTitleBinding, LeftRightBinding, TextEditBinding, SwitchItemBinding
                        // and LeftRightItemBinding, one class per layout.
                        return new BackTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for top_title is invalid. Received: " + tag);
                }
                case  LAYOUT_TVBLUETVTITLE: {
                    if ("layout/tv_bluetv_title_0".equals(tag)) {
                        return new LeftRightBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tv_bluetv_title is invalid. Received: " + tag);
                }
                case  LAYOUT_TVEDTTITLE: {
                    if ("layout/tv_edt_title_0".equals(tag)) {
                        return new TextEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tv_edt_title is invalid. Received: " + tag);
                }
                case  LAYOUT_TVSWITCHTITLE: {
                    if ("layout/tv_switch_title_0".equals(tag)) {
                        return new SwitchItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tv_switch_title is invalid. Received: " + tag);
                }
                case  LAYOUT_TVTVTITLE: {
                    if ("layout/tv_tv_title_0".equals(tag)) {
                        return new LeftRightItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tv_tv_title is invalid. Received: " + tag);
                }
                case  LAYOUT_USERADAPTERITEM: {
                    if ("layout/user_adapter_item_0".equals(tag)) {
                        return new UserItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_adapter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VOICEMESSAGECONDITIONACT: {
                    if ("layout/voice_message_condition_act_0".equals(tag)) {
                        return new RecordingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for voice_message_condition_act is invalid. Received: " + tag);
                }
                case  LAYOUT_VOICESHOWADAPTERITEM: {
                    if ("layout/voice_show_adapter_item_0".equals(tag)) {
                        return new MusicItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for voice_show_adapter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VOICESHOWSETACT: {
                    if ("layout/voice_show_set_act_0".equals(tag)) {
                        return new VoiceListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for voice_show_set_act is invalid. Received: " + tag);
                }
                case  LAYOUT_WEBVIEWDIALOG: {
                    if ("layout/web_view_dialog_0".equals(tag)) {
                        return new WebViewDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for web_view_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_WECHATACT: {
                    if ("layout/wechat_act_0".equals(tag)) {
                        return new WeChatBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wechat_act is invalid. Received: " + tag);
                }
                // This is the last case, for constant 73. A table value without a case here would
                // leave the switch without returning and drop to the null below, even after the
                // tag had been checked.
                case  LAYOUT_WEEKADAPTERITEM: {
                    if ("layout/week_adapter_item_0".equals(tag)) {
                        return new WeekItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for week_adapter_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout is absent from layoutIds. Every value stored there has a
        // case that returns or throws, so null here always means this mapper does not know the
        // layout.
        return null;
    }

    /**
     * Handles a layout whose inflation produced several root views. An empty array returns null
     * before any lookup. For a layout in the table, the first view must carry a tag, or a
     * RuntimeException is thrown.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] below cannot go out of bounds. Passing a null array
        // instead fails on the length read with a NullPointerException.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read. Tags on the other views in the array are never
            // checked.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No binding is built after the tag check. Every call that does not throw therefore
        // returns null, for layouts in the table as well as those outside it.
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout id: this mapper returns 0 for every tag,
     * including null.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * Every binding-variable id, whatever its value, gives null here, so this mapper supplies no
     * readable name for any id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Lists the other mappers to consult alongside this one. The list holds exactly one, the base
     * adapters library's DataBinderMapperImpl. That class has the same simple name as this one but
     * lives in another package, so it is written with its fully qualified name.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single element added. Each call creates a new list and a new
        // mapper instance, so changes a caller makes to the returned list do not affect later
        // calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
