/*
 * One category chip: its name and whether it is the selected one (1) or not (0).
 */
package com.zenvatro.module_wallpaper.entity

class WallBean(val name: String, var select: Int)
