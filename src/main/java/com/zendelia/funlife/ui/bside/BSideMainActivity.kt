package com.zendelia.funlife.ui.bside

import android.view.Menu
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.databinding.ActivityMainBBinding

/**
 * Main page of the B side (the splash config's bflag), opened in place of MainActivity: the bottom
 * navigation (home, commodity, mine) over vp2_main. Like MainActivity it is a main page, so
 * BaseActivity.onResume skips the login-exit interstitial for it.
 */
class BSideMainActivity : BaseActivity() {

    private val binding by ActivityViewBinding(ActivityMainBBinding::class.java, this)

    private val titles = arrayOf("首页", "商品", "我的")

    override fun getLayoutId(): Int = R.layout.activity_main_b

    override fun initViews() {
        titles.forEachIndexed { index, title -> binding.navigationView.menu.add(Menu.NONE, index, index, title) }
        binding.vpMain.isUserInputEnabled = false
        binding.vpMain.offscreenPageLimit = titles.size
        binding.vpMain.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            override fun createFragment(position: Int): Fragment = when (position) {
                1 -> BCommodityFragment()
                2 -> BMineFragment()
                else -> BHomeFragment()
            }
        }
    }

    override fun initListeners() {
        binding.navigationView.setOnItemSelectedListener { item ->
            binding.vpMain.setCurrentItem(item.itemId, false)
            true
        }
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.navigationView.menu.getItem(position).isChecked = true
            }
        })
    }
}
