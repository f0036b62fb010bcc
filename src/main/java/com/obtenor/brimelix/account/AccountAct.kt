/*
 * Runs the account settings screen, starting from a UserInfo passed in the launching intent. It
 * shows the avatar, nickname, phone, WeChat nickname and app version, and wires each row to a
 * shared click listener chosen by an index. initViews registers every ActivityResult launcher
 * before any of them can be launched, then loads the profile from the server; the result reaches
 * the views through UiUpdateTask on the UI thread. An avatar change runs from showPickDialog to
 * the camera (after a permission check) or the gallery, then to a launcher callback that resolves
 * a file path, and finally to uploadUserAvatar. imagePath is shared state: launchCamera sets it
 * and the camera callback reads it.
 */
package com.obtenor.brimelix.account

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.binding.AbstractAccountBinding
import app.binding.TitleBarBinding
import app.ui.sheet.OptionSheetDialog
import com.example.cat_eyes_lock.R
import com.obtenor.obble_sdk.serverifyouwant.bean.UserInfo
import com.obtenor.obble_sdk.serverifyouwant.bean.UserProfileRsp
import com.obtenor.obble_sdk.serverifyouwant.featuer.account.UserProfile
import account.AccountClickListener
import account.AccountMenuClickListener
import account.AccountResultCallback
import account.AvatarUploadCallback
import account.UiUpdateTask
import java.io.File
import app.image.ImageLoader
import util.BitmapUtil

class AccountAct : BaseActivity() {

    /**
     * Read from the "userInfo" extra; if that extra is missing or of another type, the cast throws
     * and the screen fails to start.
     */
    lateinit var userInfo: UserInfo
    lateinit var binding: AbstractAccountBinding
    /**
     * This is set only in launchCamera. Because it is lateinit, reading it before any camera
     * launch throws.
     */
    lateinit var imagePath: String

    override fun initViews() {

        userInfo = intent.getSerializableExtra("userInfo") as UserInfo

        binding = DataBindingUtil.setContentView(this, R.layout.account_act)

        // The avatar is loaded only when the user has one; otherwise the layout's default image
        // stays.
        if (userInfo.avatar != null){
            ImageLoader.get().load(userInfo.avatar).into(binding.userIconInsideImg)
        }
        // The index chooses which action the shared listener performs, so the same class serves
        // several rows.
        binding.userIcon.setOnClickListener(AccountClickListener(this, 0))

        binding.nameRow.leftEdt.text = userInfo.nickName
        binding.nameRow.rightTv.text = "修改"

        // Only a result that carries a "name" extra changes the shown nickname. A cancel or an
        // empty result leaves it unchanged, and userInfo itself is not edited here.
        nicknameLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result: ActivityResult? ->

            result?.data?.getStringExtra("name")?.run {
                binding.nameRow.leftEdt.text = this
            }

        }

        binding.nameRow.rightTv.setOnClickListener(AccountClickListener(this, 1))


        binding.phoneRow.leftEdt.text = userInfo.phone
        binding.phoneRow.rightTv.text = "修改手机"
        binding.phoneRow.rightTv.setOnClickListener(AccountMenuClickListener(this, 1))

        binding.wechatRow.leftEdt.text = userInfo.wxNickName
        binding.wechatRow.rightTv.setOnClickListener(AccountClickListener(this, 2))

        binding.modifyPwdRow.subtitleTv.text = "修改密码"
        binding.modifyPwdRow.root.setOnClickListener(AccountMenuClickListener(this, 2))

        binding.logoffRow.subtitleTv.text = "注销用户"
        binding.logoffRow.root.setOnClickListener(AccountClickListener(this, 3))

        binding.licenseTv.setOnClickListener(AccountMenuClickListener(this, 3))
        binding.privacyPolicyTv.setOnClickListener(AccountClickListener(this, 4))
        binding.aboutUsTv.setOnClickListener(AccountMenuClickListener(this, 4))

        binding.signOutBtn.setOnClickListener(AccountMenuClickListener(this, 0))

        // This shows the versionName of the installed package.
        binding.versionTv.text = this.packageManager.getPackageInfo(this.packageName, 0).versionName

        // The picked content Uri is turned into a file path by BitmapUtil.getPath, and a null path
        // skips the upload through return@also. That file is wrapped in a FileProvider Uri and
        // converted back into a path for uploadUserAvatar. getUriForFile throws if the file lies
        // outside the provider's configured paths.
        avatarLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            result?.apply {
                (data?.data)?.also {

                    val path =
                        BitmapUtil.getFilePathByUri(FileProvider.getUriForFile(
                            this@AccountAct,
                            "com.example.cat_eyes_lock.fileprovider",
                            File(
                                BitmapUtil.getPath(
                                    this@AccountAct,
                                    it
                                ) ?: return@also
                            )
                        ), this@AccountAct)

                    uploadUserAvatar(path, 1)
                }
            }
        }

        // Any returned result reloads the profile, even a cancel. When data is present, its
        // "phone" extra replaces the shown number and may be null.
        phoneLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            result?.apply {

                data?.apply {
                    binding.phoneRow.leftEdt.text = this.getStringExtra("phone")
                }
                loadUserProfile()

            }
        }

        // A cancel uploads nothing, and the intent is ignored. The photo is read from imgpath,
        // which launchCamera set as the camera's output target.
        cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            result?.takeIf { it.resultCode == RESULT_OK }?.apply {

                // The camera wrote its photo to imagePath, so that same file is resolved here, not
                // anything from the result intent.
                val path =
                    BitmapUtil.getFilePathByUri(FileProvider.getUriForFile(
                        this@AccountAct,
                        "com.example.cat_eyes_lock.fileprovider",
                        File(imagePath)
                    ), this@AccountAct)

                uploadUserAvatar(path, 1)

            }
        }

        // This follows the same resolve-then-upload path as avatarLauncher, for images picked in
        // showPickDialog.
        galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            result?.apply {

                (data?.data)?.also {

                    val path =
                        BitmapUtil.getFilePathByUri(FileProvider.getUriForFile(
                            this@AccountAct,
                            "com.example.cat_eyes_lock.fileprovider",
                            File(
                                BitmapUtil.getPath(
                                    this@AccountAct,
                                    it
                                ) ?: return@also
                            )
                        ), this@AccountAct)

                    uploadUserAvatar(path, 1)
                }
            }
        }

        // Any return from the WeChat binding screen triggers a reload.
        wechatLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            loadUserProfile()
        }
        // Deleting the account (LogOutAct) ends with RESULT_OK: the saved login is cleared and this screen closes.
        logOutLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AccountResultCallback(this, 2) as ActivityResultCallback<ActivityResult>)


        // The server profile is loaded on open, so the fields filled from the intent extra can be
        // replaced by fresher data.
        loadUserProfile()
    }

    /**
     * Offers two options: index 0 takes a photo and index 1 picks one from the gallery. Both paths
     * end in a launcher callback that uploads the image.
     */
    fun showPickDialog(){

        val dialog = object : OptionSheetDialog(
            this@AccountAct, arrayOf("拍照", "相册")
        ) {
            override fun onValueSelected(index: Int, value: String) {
                when(index) {
                    0 -> {
                        // When camera permission is missing, the camera is not opened yet;
                        // onRequestPermissionsResult opens it if the user grants the request.
                        if (ContextCompat.checkSelfPermission(
                                this@AccountAct,
                                Manifest.permission.CAMERA
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            ActivityCompat.requestPermissions(
                                this@AccountAct,
                                arrayOf(Manifest.permission.CAMERA),
                                cameraRequestCode
                            )
                        } else {
                            launchCamera()
                        }
                    }
                    1 -> {
                        val pickIntent = Intent(Intent.ACTION_PICK, null)
                        pickIntent.setDataAndType(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "image/*"
                        )

                        galleryLauncher.launch(pickIntent)
                    }
                }
            }
        }

        // The dialog is shown only if it has a window. It is pinned to the bottom at full screen
        // width and content height, with no decor padding.
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.dialogStyle)
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams

            dialog.show()
        }
    }
    fun launchCamera(){

        // A timestamped name gives each capture a new file in the app's cache directory, so an
        // earlier photo is never overwritten.
        imagePath = cacheDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg"
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val imageUri = FileProvider.getUriForFile(this, "com.example.cat_eyes_lock.fileprovider",
            File(
                imagePath
            )
        )
        // The output Uri tells the camera where to write the photo, which is why cameraLauncher
        // ignores the returned intent.
        captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

        cameraLauncher.launch(captureIntent)
    }

    /**
     * Both request codes are matched in onRequestPermissionsResult. A grant for the camera code
     * opens the camera, and a grant for the storage code reopens the picker.
     */
    val cameraRequestCode = 200
    val storageRequestCode = 201

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        var errMsg = ""
        // An interrupted request delivers empty arrays and counts as denied
        if (requestCode == cameraRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchCamera()
                return
            } else {
                errMsg = "没有相机权限，如未弹出授权框，请手动在权限管理中开启"
            }
        } else if (requestCode == storageRequestCode){
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showPickDialog()
                return
            } else {
                errMsg = "没有读写文件权限，如未弹出授权框，请手动在权限管理中开启"
            }
        } else {
            // Request codes this screen does not own are passed on unchanged to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }

        // Reached only on a denial, so the user is told to enable the permission by hand.
        showMessageDialogWithDefaults(errMsg)
    }

    lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    lateinit var galleryLauncher: ActivityResultLauncher<Intent>

    /**
     * Shows a progress indicator before sending the request; both success and failure dismiss it.
     * On success, the UI update is posted with runOnUiThread.
     */
    fun loadUserProfile(){
        object : UserProfile(Object()) {
            override fun onSuc(result: UserProfileRsp) {

                dismissDialog()
                runOnUiThread(UiUpdateTask(0, result, this@AccountAct))

            }



            override fun handleFail(errMsg: String) {

                dismissDialog()
                showMessageDialogWithDefaults(errMsg)
            }
        }.apply{

            showToast(null, false)
        }.request()
    }
    /**
     * Every launcher below is assigned in initViews and must be registered there before it is
     * first launched.
     */
    lateinit var avatarLauncher: ActivityResultLauncher<Intent>
    lateinit var nicknameLauncher: ActivityResultLauncher<Intent>
    lateinit var phoneLauncher: ActivityResultLauncher<Intent>
    lateinit var wechatLauncher: ActivityResultLauncher<Intent>
    lateinit var logOutLauncher: ActivityResultLauncher<Intent>

    /**
     * Shows the picked or taken picture as the avatar and uploads it (type 1: the user's avatar, the
     * one picture this screen uploads); AvatarUploadCallback then records its URL in the profile.
     */
    fun uploadUserAvatar(path: String, type: Int) {
        // The local picture is shown at once, before the upload finishes, so the preview does not
        // wait for the server.
        binding.userIconInsideImg.setImageBitmap(BitmapUtil.decodeSampledBitmap(this, path))
        showToast(null, false)
        AvatarUploadCallback(File(path), this).request()
    }

    override fun getTitleBarBinding(): TitleBarBinding {
        return binding.topTitleBinding
    }

    override fun getBannerView(): View? {
        return null
    }

    override fun getTitleText(): CharSequence {
        return "账户设置"
    }

    /**
     * The caller always receives the userInfo extra with RESULT_CANCELED, so it has to read the
     * data whatever the result code is.
     */
    override fun goBack() {

        setResult(RESULT_CANCELED, Intent().putExtra("userInfo", userInfo))
        finish()

    }

    /**
     * The system back key gives the same result as goBack.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED, Intent().putExtra("userInfo", userInfo))
        finish()
    }

}
