/*
 * View model of the wallpaper screens; they keep their state in the data-init utils.
 */
package com.zenvatro.module_wallpaper.model

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel

class WallpaperModel : BaseViewModel()
