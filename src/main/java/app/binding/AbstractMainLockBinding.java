/*
 * Base data binding for the main lock screen. It exposes public final references to the screen's
 * buttons, check boxes, status texts and images, log list, Lottie open-result animations and user
 * header views. A subclass maps the inflated layout's views and hands them to the single
 * constructor, which stores each one once, so no reference changes after construction. Passing 0
 * to ViewDataBinding registers no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractMainLockBinding extends ViewDataBinding {
  /**
   * Holds an AppCompatButton, where most of the other clickable areas below are layouts.
   */
  @NonNull
  public final AppCompatButton addLockBtn;

  @NonNull
  public final CheckBox autoOpenCb;

  @NonNull
  public final ImageView batteryImg;

  @NonNull
  public final TextView batteryTv;

  @NonNull
  public final ImageView connectStatusImg;

  @NonNull
  public final TextView connectStatusTv;

  @NonNull
  public final ImageView curentLockImg;

  @NonNull
  public final TextView curentLockTv;

  @NonNull
  public final ListView logLv;

  @NonNull
  public final TextView logSyncTime;

  @NonNull
  public final TextView logTv;

  @NonNull
  public final CheckBox macCb;

  @NonNull
  public final TextView moreLogTv;

  @NonNull
  public final ImageView noLockImg;

  @NonNull
  public final TextView noLogTv;

  /**
   * The fail and success results each get their own LottieAnimationView, so both must be present
   * in any layout bound here.
   */
  @NonNull
  public final LottieAnimationView openFailAnim;

  /**
   * Holds a ConstraintLayout rather than a Button, so the clickable area is a whole container;
   * toOpenLockBtn and topCl hold the same type.
   */
  @NonNull
  public final ConstraintLayout openLockBtn;

  @NonNull
  public final LottieAnimationView openSuccessAnim;

  @NonNull
  public final TextView permissionTipsTv;

  @NonNull
  public final ImageView setLockImg;

  /**
   * Holds a LinearLayout, like userOrgBtn, not a Button widget.
   */
  @NonNull
  public final LinearLayout tempPwdBtn;

  @NonNull
  public final ConstraintLayout toOpenLockBtn;

  @NonNull
  public final ConstraintLayout topCl;

  /**
   * Holds a CardView, not an ImageView; the image view itself is the separate userIconInsideImg
   * field.
   */
  @NonNull
  public final CardView userIconImg;

  @NonNull
  public final ImageView userIconInsideImg;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LinearLayout userOrgBtn;

  /**
   * The parameters are in alphabetical order of field name, not screen order. Many share a type,
   * such as the ImageView and TextView pairs, so a subclass that swaps two of them still compiles
   * and binds the wrong view.
   */
  public AbstractMainLockBinding(Object _bindingComponent, View _root, AppCompatButton addLockBtn,
      CheckBox autoOpenCb, ImageView batteryImg, TextView batteryTv, ImageView connectStatusImg,
      TextView connectStatusTv, ImageView curentLockImg, TextView curentLockTv, ListView logLv,
      TextView logSyncTime, TextView logTv, CheckBox macCb, TextView moreLogTv, ImageView noLockImg,
      TextView noLogTv, LottieAnimationView openFailAnim, ConstraintLayout openLockBtn,
      LottieAnimationView openSuccessAnim, TextView permissionTipsTv, ImageView setLockImg,
      LinearLayout tempPwdBtn, ConstraintLayout toOpenLockBtn, ConstraintLayout topCl,
      CardView userIconImg, ImageView userIconInsideImg, TextView userNameTv,
      LinearLayout userOrgBtn) {
    // The 0 means this binding registers no observables, so nothing here triggers a rebind by
    // itself.
    super(_bindingComponent, _root, 0);
    this.addLockBtn = addLockBtn;
    this.autoOpenCb = autoOpenCb;
    this.batteryImg = batteryImg;
    this.batteryTv = batteryTv;
    this.connectStatusImg = connectStatusImg;
    this.connectStatusTv = connectStatusTv;
    this.curentLockImg = curentLockImg;
    this.curentLockTv = curentLockTv;
    this.logLv = logLv;
    this.logSyncTime = logSyncTime;
    this.logTv = logTv;
    this.macCb = macCb;
    this.moreLogTv = moreLogTv;
    this.noLockImg = noLockImg;
    this.noLogTv = noLogTv;
    this.openFailAnim = openFailAnim;
    this.openLockBtn = openLockBtn;
    this.openSuccessAnim = openSuccessAnim;
    this.permissionTipsTv = permissionTipsTv;
    this.setLockImg = setLockImg;
    this.tempPwdBtn = tempPwdBtn;
    this.toOpenLockBtn = toOpenLockBtn;
    this.topCl = topCl;
    this.userIconImg = userIconImg;
    this.userIconInsideImg = userIconInsideImg;
    this.userNameTv = userNameTv;
    this.userOrgBtn = userOrgBtn;
  }
}
