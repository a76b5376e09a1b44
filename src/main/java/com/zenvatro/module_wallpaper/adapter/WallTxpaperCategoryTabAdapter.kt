/*
 * Tab titles of the avatar category indicator: the same tabs as the wallpaper categories.
 */
package com.zenvatro.module_wallpaper.adapter

import net.lucode.hackware.magicindicator.MagicIndicator

class WallTxpaperCategoryTabAdapter(magicIndicator: MagicIndicator, data: List<String>) :
    WallpaperCategoryTabAdapter(magicIndicator, data)
