/*
 * Builds the home screen as a three-column grid of six calculator tiles, each an icon and label
 * pair, and opens the matching calculator activity when a tile is tapped. onCreateView calls
 * initView, which adds the spacing decoration, binds the list through deployAdapter and wires tile
 * taps, before the lazily inflated binding root is returned. The click handler picks the activity
 * by position, so the tile order in the data list and the position switch must change together.
 * GridItemDecoration works out each cell's padding from the column the item falls in.
 */
package com.selvitec.zxc.timecalc.ui.home

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.mvp.BaseFragment
import com.zaltabex.module_host.R
import com.zaltabex.module_host.databinding.AppModuleFragmentHomeBinding
import com.xiuz.lib_base.recycler.deployAdapter
import com.selvitec.zxc.timecalc.ui.home.func.AgeCalculatorActivity
import com.selvitec.zxc.timecalc.ui.home.func.DateCalculatorActivity
import com.selvitec.zxc.timecalc.ui.home.func.DaysCalculatorActivity
import com.selvitec.zxc.timecalc.ui.home.func.TimeDiffCalculatorActivity
import com.selvitec.zxc.timecalc.ui.home.func.TimeUnitCalculatorActivity
import android.content.Intent
import kotlin.jvm.JvmStatic

class HomeFragment : BaseFragment(){
    /**
     * Inflated on first access with the fragment's own layoutInflater, so the inflater passed to
     * onCreateView is not used, and every later access returns the same binding.
     */
    private val binding: AppModuleFragmentHomeBinding by lazy {
        AppModuleFragmentHomeBinding.inflate(layoutInflater)
    }
    companion object{
        @JvmStatic
        fun newIntance():HomeFragment{
            return HomeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initView()
        return  binding.root
    }

    private fun initView(){
        // The span count of 3 here must equal the GridLayoutManager's span count, or the edge
        // columns the decoration computes will not line up with the real columns. The retained
        // binding keeps its decoration when the view is recreated, so it is added only once.
        if (binding.rclHome.itemDecorationCount == 0) binding.rclHome.addItemDecoration(GridItemDecoration(SizeUtils.dp2px(15f),3))
        binding.rclHome.deployAdapter(R.layout.app_module_item_rcl_home) {
            layoutManger = GridLayoutManager(context,3)
            dataList = arrayListOf(
                Pair(R.mipmap.btn_jisuanqi_tianshu, getString(R.string.app_module_tianshu)),
                Pair(R.mipmap.btn_jisuanqi_riqi, getString(R.string.app_module_riqi)),
                Pair(R.mipmap.btn_jisuanqi_shijiancha, getString(R.string.app_module_shijiancha)),
                Pair(R.mipmap.btn_jisuanqi_gongzuori, getString(R.string.app_module_gonzuori)),
                Pair(R.mipmap.btn_jisuanqi_nianling, getString(R.string.app_module_nianli)),
                Pair(R.mipmap.btn_jisuanqi_huansuan, getString(R.string.app_module_huansuan))
            )
            onConvert { holder, data, _ ->
                holder.convertView.findViewById<ImageView>(R.id.ivBg).setImageResource(data.first)
                holder.convertView.findViewById<TextView>(R.id.tvName).text = data.second
            }
            // Opens the calculator matching the tapped tile, if the feature may be used
            onItemClick { view, data, pos ->
                PublicFunction.checkCanUsedByPosition(2,true).let {
                    if (it){
                        when(pos){
                            0-> startActivity(Intent(activity, DaysCalculatorActivity::class.java))
                            1-> startActivity(Intent(activity, DateCalculatorActivity::class.java))
                            2-> startActivity(Intent(activity,TimeDiffCalculatorActivity::class.java))
                            // Workday counting reuses the date calculator and differs from tile 1
                            // only by the WORKDAY extra set to true.
                            3->startActivity(Intent(activity, DateCalculatorActivity::class.java).apply {
                                putExtra(DateCalculatorActivity.WORKDAY,true)
                            })
                            4-> startActivity(Intent(activity,AgeCalculatorActivity::class.java))
                            5-> startActivity(Intent(activity, TimeUnitCalculatorActivity::class.java))
                        }
                    }
                }
            }
        }
    }

    class GridItemDecoration(private val spacing: Int, private val spanCount:Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // Outer columns get the full spacing on their outer side and half on the inner side.
            // With spacing 45px, column 0 gets left 45 and right 22, column 1 gets 22 and 22, and
            // column 2 gets 22 and 45, because integer halving drops the remainder. Every row gets
            // top spacing and no bottom spacing.
            if (position % spanCount == 0) {
                outRect.left = spacing
                outRect.top = spacing
                outRect.right = spacing / 2
                outRect.bottom = 0
            }else if (position % spanCount == spanCount - 1) {
                outRect.left = spacing / 2
                outRect.top = spacing
                outRect.right = spacing
                outRect.bottom = 0
            } else {
                outRect.left = spacing / 2
                outRect.top = spacing
                outRect.right = spacing / 2
                outRect.bottom = 0
            }
        }
    }
}
