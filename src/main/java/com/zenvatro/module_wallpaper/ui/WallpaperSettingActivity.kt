/*
 * Shows the wallpapers of one category in a swipeable pager. The user can apply the selected
 * wallpaper as the system wallpaper or save it to the gallery. initView picks the list by
 * category, wires up the pager and keeps currentWallpaperInfo pointed at the visible page, and
 * both action handlers read that field. Setting a wallpaper runs an access check, a
 * storage-permission request, a Glide bitmap load and then WallpaperManager. Saving passes through
 * access, membership and ad checks, sometimes a rewarded-ad dialog, and ends in downloadWallpaper,
 * which fetches the file into the cache and moves it to the public gallery.
 */
package com.zenvatro.module_wallpaper.ui

import android.Manifest
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zaltabex.lib_ad.AdShowUtils
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.constants.SwitchConfig
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.NumsUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zenvatro.module_wallpaper.adapter.WallpaperViewPagerAdapter
import com.zenvatro.module_wallpaper.databinding.ActivityWallpaperSettingBinding
import com.zenvatro.module_wallpaper.entity.WallpaperInfoEntity
import com.zenvatro.module_wallpaper.model.WallpaperModel
import com.zenvatro.module_wallpaper.utils.AllWallpaperModuleDataInitUtils
import com.zenvatro.module_wallpaper.utils.CacheUtils
import com.zenvatro.module_wallpaper.utils.WallpaperUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.tbruyelle.rxpermissions2.RxPermissions
import com.youth.banner.transformer.ScaleInTransformer
import java.io.File

open class WallpaperSettingActivity : BaseViewModelActivity2<WallpaperModel, ActivityWallpaperSettingBinding>() {
    /**
     * Holds the open rewarded-ad prompt, if any, so hideCommTipDialog can dismiss it before
     * showAdDialog builds a new one; null when no prompt is held.
     */
    var commonTipsDialog: CommonTipsDialog? = null
    override fun createViewModel(): WallpaperModel {
        return WallpaperModel()
    }

    override fun createViewBinding(): ActivityWallpaperSettingBinding {
        return ActivityWallpaperSettingBinding.inflate(layoutInflater)
    }

    /**
     * Created in initView and used by both button handlers and downloadWallpaper, so none of them
     * may run before initView.
     */
    lateinit var rxPermissions: RxPermissions
    /**
     * Exposed as a plain field and read in initView for the title and the list choice. The two
     * fixed labels select WallpaperUtils' hot or latest list, and any other value is looked up as
     * a key in wallpaperCategoryMap.
     */
    @JvmField
    var category: String = ""

    /**
     * Index of the page to open first; it must be a valid index into the chosen list because
     * initView reads wallpaperInfoEntites[position] directly.
     */
    @JvmField
    var position: Int = 0

    override fun initView() {
        rxPermissions = RxPermissions(this)

        binding.myActionBar.setTitle(category)
        // Pick the wallpaper list that belongs to the current category
        val wallpaperInfoEntites =
            if (TextUtils.equals(category, "最热壁纸")) {
                WallpaperUtils.hotWallpaperInfoEntites
            } else if (TextUtils.equals(category, "最新壁纸")) {
                WallpaperUtils.latestWallpaperInfoEntites
            } else {
                categoryWallpapers()
            }
        // When no list is found, for example when the category is not a key in the map, the pager
        // stays empty and currentWallpaperInfo stays null, so both buttons do nothing.
        if (wallpaperInfoEntites != null) {
            val count = wallpaperInfoEntites.size
            val wallpaperViewPagerAdapter =
                WallpaperViewPagerAdapter(this, wallpaperInfoEntites)
            binding.wallpaperViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            binding.wallpaperViewPager.setAdapter(wallpaperViewPagerAdapter)

            val compositePageTransformer = CompositePageTransformer()
            compositePageTransformer.addTransformer(ScaleInTransformer())
            binding.wallpaperViewPager.setPageTransformer(compositePageTransformer)

            // Jumps without animation so the pager opens on the requested wallpaper instead of
            // scrolling to it.
            binding.wallpaperViewPager.setCurrentItem(position, false)

            // Keep the selected wallpaper and the page counter in sync with the pager
            binding.wallpaperViewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // Each page change updates the entry that both action buttons read and refreshes
                // the counter; for example, index 0 of a 12-item list shows "1/12".
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPosition = position
                    currentWallpaperInfo = wallpaperInfoEntites[position]
                    binding.tvPosition.text = (position + 1).toString() + "/" + count
                }
            })
            // The callback is registered after the first jump, so the initial selection and
            // counter are set here directly.
            currentPosition = position
            currentWallpaperInfo = wallpaperInfoEntites[position]
            binding.wallpaperViewPager.setCurrentItem(position, false)
            binding.tvPosition.text = (position + 1).toString() + "/" + count
        }
        // Does nothing until a wallpaper is selected, then requires the position-1 access check
        // and both storage permissions before loading.
        binding.btnSetWallpaper.setOnClickListener {
            currentWallpaperInfo?.let { wallpaperInfo ->
                if (PublicFunction.checkCanUsedByPosition(1, true)) {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe { granted ->
                            if (granted) {
                                showLoadingDialog("壁纸设置中...")
                                val wm = WallpaperManager.getInstance(this)
                                // Glide decodes the image at oss_file into a Bitmap. Success
                                // passes it to WallpaperManager, and failure shows a failure
                                // toast; the loading dialog is hidden in both cases.
                                Glide.with(this).asBitmap().load(wallpaperInfo.oss_file)
                                    .into(object : SimpleTarget<Bitmap>() {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                        ) {
                                            wm.setBitmap(resource)
                                            hideLoadingDialog()
                                            showToast("壁纸设置成功！")
                                        }

                                        override fun onLoadFailed(errorDrawable: Drawable?) {
                                            super.onLoadFailed(errorDrawable)
                                            hideLoadingDialog()
                                            showToast("壁纸设置失败！")
                                        }
                                    })
                            } else {
                                ToastUtils.showShort("请先同意获取权限")
                            }
                        }
                }
            }
        }
        // The order of checks decides the gate. In the hot category only the position-1 access
        // check applies. In other categories, the reward flag or VIP status downloads directly;
        // otherwise an enabled ad status opens the ad dialog, and as a last resort checkCanUsed
        // decides.
        binding.myActionBar.setRightIconClick {
            if (currentWallpaperInfo != null) {
                if (TextUtils.equals(category,"最热壁纸")) {
                    if (PublicFunction.checkCanUsedByPosition(1,true)) {
                        downloadWallpaper(currentWallpaperInfo!!.oss_file)
                    }
                }

                else if(SwitchConfig.KEY_JILI_VIDEO_AD || UserInfoUtils.getInstance().isVip) {
                    downloadWallpaper(currentWallpaperInfo!!.oss_file)
                }else if(SwitchKeyUtils.getAdStatus()) {
                    showAdDialog(currentWallpaperInfo!!.oss_file)
                }else if (PublicFunction.checkCanUsed(true)) {
                    downloadWallpaper(currentWallpaperInfo!!.oss_file)
                }
            }
        }
    }

    /**
     * The list of a category other than the two fixed labels; the download screen reads its own.
     */
    protected open fun categoryWallpapers(): List<WallpaperInfoEntity>? =
        AllWallpaperModuleDataInitUtils.wallpaperCategoryMap[category]

    /**
     * Null until initView finds a list; after that it always holds the entry shown on the current
     * pager page.
     */
    var currentWallpaperInfo: WallpaperInfoEntity? = null
    var currentPosition = 0
    /**
     * Requests storage permissions, then downloads url into the image cache with FileDownloader
     * and reports progress in the loading dialog. On completion it moves the file to the public
     * gallery; on error it closes the dialog and shows a toast.
     */
    fun downloadWallpaper(url: String) {
        try {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        showLoadingDialog("壁纸下载中...",true)
                        // Download into the cache first, then move the file to the public gallery
                        val wallpaperFilePath = CacheUtils.getImgCachePath() + System.currentTimeMillis() + ".jpg"
                        FileDownloader.getImpl().create(url)
                            .setPath(wallpaperFilePath)
                            .setListener(object : FileDownloadListener() {
                                protected override fun pending(
                                    task: BaseDownloadTask,
                                    soFarBytes: Int,
                                    totalBytes: Int
                                ) {
                                }

                                protected override fun progress(
                                    task: BaseDownloadTask,
                                    soFarBytes: Int,
                                    totalBytes: Int
                                ) {
                                    // The division is done in Double so it does not truncate to 0.
                                    // For example, 512 of 2048 bytes gives 0.25, which after
                                    // two-decimal formatting and scaling by 100 becomes 25.
                                    setDialogProgress((NumsUtils.formatTwoDecimal(soFarBytes / totalBytes.toDouble()) * 100).toInt())
                                }

                                protected override fun paused(
                                    task: BaseDownloadTask,
                                    soFarBytes: Int,
                                    totalBytes: Int
                                ) {
                                }

                                // The dialog is hidden before the move, and the success toast is
                                // shown after moveJpgToPublic returns.
                                protected override fun completed(task: BaseDownloadTask) {
                                    hideLoadingDialog()
                                    CacheUtils.moveJpgToPublic(this@WallpaperSettingActivity, File(wallpaperFilePath))
                                    ToastUtils.showShort("下载完成，已保存到相册！")
                                }

                                // Any download error ends the flow with a toast; the partial cache
                                // file is left where it is.
                                protected override fun error(task: BaseDownloadTask, e: Throwable) {
                                    hideLoadingDialog()
                                    ToastUtils.showShort("下载失败！")
                                }

                                // The warn, retry, blockComplete and connected callbacks are
                                // ignored; only progress, completed and error change the UI.
                                protected override fun warn(task: BaseDownloadTask) {}
                                protected override fun retry(
                                    task: BaseDownloadTask,
                                    ex: Throwable,
                                    retryingTimes: Int,
                                    soFarBytes: Int
                                ) {
                                }

                                protected override fun blockComplete(task: BaseDownloadTask) {}
                                protected override fun connected(
                                    task: BaseDownloadTask,
                                    etag: String?,
                                    isContinue: Boolean,
                                    soFarBytes: Int,
                                    totalBytes: Int
                                ) {
                                }
                            }).start()
                    } else {
                        ToastUtils.showShort("请先同意获取权限")
                    }
                }
        } catch (e: Exception) {
            // Exceptions thrown while requesting permissions or building and starting the task are
            // only printed, so the user sees no message.
            e.printStackTrace()
        }
    }


    // Offers membership or a rewarded video ad to unlock the download
    private fun showAdDialog(ossFile :String) {
        // Dismisses any earlier prompt first, so at most one dialog is referenced by
        // commonTipsDialog.
        hideCommTipDialog()
        commonTipsDialog = CommonTipsDialog(this,"完整观看视频广告可免费解锁", "开通会员", "观看广告")
        // The cancel button, labelled for membership, downloads only if checkCanUsed allows it.
        commonTipsDialog!!.setCancelListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                if(PublicFunction.checkCanUsed(true)) {
                    downloadWallpaper(ossFile)
                }
            }
        })
        commonTipsDialog!!.setConfirmListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // The prompt closes before the rewarded video loads, so the ad is not shown behind
                // it.
                commonTipsDialog!!.dismiss()
                AdShowUtils.getInstance()
                    .loadRewardVideoAd(this@WallpaperSettingActivity, object :AdShowUtils.RewardAdInteractionListener{
                        override fun onAdShow() {

                        }

                        override fun onAdVideoBarClick() {
                        }

                        override fun onAdClose() {

                        }

                        override fun onVideoError() {
                        }

                        // Only full completion of the video unlocks the download. The flag is
                        // never cleared in this activity, so later taps outside the hot category
                        // download straight away.
                        override fun onVideoComplete() {
                            SwitchConfig.KEY_JILI_VIDEO_AD = true
                            downloadWallpaper(ossFile)
                        }

                        // Reward verification and skipping are only logged; neither one starts a
                        // download.
                        override fun onRewardVerify(
                            rewardVerify: Boolean,
                            rewardAmount: Int,
                            rewardName: String,
                            code: Int,
                            msg: String
                        ) {
                            LogUtils.e("onRewardVerify------->")
                        }

                        override fun onSkippedVideo() {
                            LogUtils.e("onSkippedVideo------->")
                        }

                        override fun onAdLoadError() {

                        }
                    })
            }
        })
        commonTipsDialog!!.show()
    }

    private fun hideCommTipDialog() {
        // Dismisses the dialog and drops the reference, so the next showAdDialog always builds a
        // fresh instance.
        if (commonTipsDialog != null) {
            commonTipsDialog?.dismiss()
            commonTipsDialog = null
        }
    }
}
