/*
 * Hosts a three-page screen in which a ViewPager, backed by ViewPagerAdapter, holds RecentPhotos,
 * MyPhotos and MyVideos, and a TabLayout follows its pages. onCreate builds the pager, then the
 * tab titles, then gives every tab an inflated custom_tab label, with only the first tab in the
 * pressed colour. The selection listener keeps the label styling in step and asks the selected
 * page's fragment to reload its content. The header icon tries to open WhatsApp through the
 * package manager.
 */
package `in`.peldelin.statussaver

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import `in`.peldelin.statussaver.fragment.MyPhotos
import `in`.peldelin.statussaver.fragment.MyVideos
import `in`.peldelin.statussaver.fragment.RecentPhotos
import `in`.peldelin.statussaver.util.SharedPrefs
import `in`.peldelin.statussaver.util.Utils
import `in`.peldelin.videodownloader.R
import java.util.Objects

class WhatsappMain : AppCompatActivity() {
    private lateinit var viewPager: ViewPager
    private lateinit var adapter: ViewPagerAdapter
    /**
     * Holds the tab titles by position. It must be assigned before getTabView or getTabViewUn
     * runs, and it needs an entry for every page in the adapter.
     */
    private lateinit var tabs: Array<String?>
    private lateinit var tabLayout: TabLayout
    private lateinit var whatsIV: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting Language For Application Context
        Utils.setLanguage(this, SharedPrefs.getLang(this))

        setContentView(R.layout.fragment_whatsapp_main)

        viewPager = findViewById(R.id.viewpager)
        // setupViewPager never reads tabs, so it can run before tabs is assigned, but the adapter
        // must be in place before setupWithViewPager below.
        setupViewPager(viewPager)
        tabs = arrayOf("Status", "Saved Images", "Saved Videos")
        tabLayout = findViewById(R.id.tablayout)
        tabLayout.setupWithViewPager(viewPager)

        //Setting UnPressed Tabs
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            // Every tab starts in the unpressed style. A fourth page would make tabs[pos] throw
            // ArrayIndexOutOfBoundsException.
            tab?.customView = getTabViewUn(i)
        }

        //Setting Pressed Tabs
        setupTabIcons()
        // This listener is registered after setupTabIcons, so the first tab's pressed label comes
        // only from setupTabIcons.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabAtPosition = tabLayout.getTabAt(tab.position)
                // The old custom view is cleared and a newly inflated unpressed view is installed;
                // the existing view is not recoloured.
                tabAtPosition?.customView = null
                tabAtPosition?.customView = getTabViewUn(tab.position)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
                val tabAtPosition = tabLayout.getTabAt(tab.position)
                tabAtPosition?.customView = null
                tabAtPosition?.customView = getTabView(tab.position)
                when (tab.position) {
                    // The status grid is reloaded only when getWATree returns an empty value, and
                    // !! throws if it returns null.
                    0 -> if (SharedPrefs.getWATree(this@WhatsappMain)!!
                            .isEmpty()
                    ) {
                        // Fragments are looked up by the tag "android:switcher:<pager
                        // id>:<position>". requireNonNull throws if no fragment is registered
                        // under that tag, and each cast assumes the page order set in
                        // setupViewPager.
                        val recentPhotos: RecentPhotos =
                            Objects.requireNonNull(supportFragmentManager.findFragmentByTag("android:switcher:" + viewPager.id + ":" + tab.position)) as RecentPhotos
                        recentPhotos.populateGrid()
                    }
                    1 -> {
                        val myPhotos: MyPhotos =
                            Objects.requireNonNull(supportFragmentManager.findFragmentByTag("android:switcher:" + viewPager.id + ":" + tab.position)) as MyPhotos
                        myPhotos.populateGrid()
                    }
                    2 -> {
                        val myVideos: MyVideos =
                            Objects.requireNonNull(supportFragmentManager.findFragmentByTag("android:switcher:" + viewPager.id + ":" + tab.position)) as MyVideos
                        myVideos.populateVideo()
                    }
                }
            }
        })

        // Link To Whatsapp
        whatsIV = findViewById(R.id.whatsIV)
        whatsIV.setOnClickListener{
            wAppAlert()
        }
    }

    private fun wAppAlert() {
        // If launching throws, for example because no launch intent was found, the error is caught
        // and a toast asks the user to install WhatsApp.
        try {
            val intent: Intent? = packageManager.getLaunchIntentForPackage("com.whatsapp")
            startActivity(intent)
        } catch (err: Exception) {
            err.printStackTrace()
            Toast.makeText(this, "Please Install WhatsApp For Download Status!!!!!", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupViewPager(viewPager: ViewPager) {
        adapter = ViewPagerAdapter(supportFragmentManager)
        // The order of insertion fixes page positions 0, 1 and 2, which onTabSelected casts
        // against. These titles are separate from the tabs array used on the custom labels.
        adapter.addFragment(RecentPhotos(), "Status")
        adapter.addFragment(MyPhotos(), "Saved Photos")
        adapter.addFragment(MyVideos(), "Saved Videos")
        viewPager.adapter = adapter
    }

    private fun setupTabIcons() {
        // Same work as getTabView(0), giving the initially selected tab its pressed colour.
        val tabOne = LayoutInflater.from(this).inflate(R.layout.custom_tab, null)
        val tab1TV = tabOne.findViewById<TextView>(R.id.tab)
        tab1TV.text = tabs[0]
        tab1TV.setTextColor(ContextCompat.getColor(this, R.color.tab_txt_press))
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels
        // The label size scales with the screen using integer division. A 1080x1920 display gives
        // 438x140 px, while a 720x1280 display gives 720*438/1080 = 292 by 1280*140/1920 = 93.
        tab1TV.layoutParams = FrameLayout.LayoutParams(
            screenWidth * 438 / 1080,
            screenHeight * 140 / 1920
        )
        val tab1 = tabLayout.getTabAt(0)
        tab1?.customView = null
        tab1?.customView = tabOne
    }

    /**
     * Builds the selected-style label and differs from getTabViewUn only in the tab_txt_press
     * colour.
     */
    private fun getTabView(pos: Int): View {
        val view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null)
        val mTV = view.findViewById<TextView>(R.id.tab)
        mTV.text = tabs[pos]
        mTV.setTextColor(ContextCompat.getColor(this, R.color.tab_txt_press))
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels
        mTV.layoutParams = FrameLayout.LayoutParams(
            screenWidth * 438 / 1080,
            screenHeight * 140 / 1920
        )
        return view
    }

    /**
     * Builds the unselected-style label with tab_txt_unpress. A new view is inflated on every
     * call, so each selection change creates two views.
     */
    private fun getTabViewUn(pos: Int): View {
        val view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null)
        val tabTV = view.findViewById<TextView>(R.id.tab)
        tabTV.text = tabs[pos]
        tabTV.setTextColor(ContextCompat.getColor(this, R.color.tab_txt_unpress))
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels
        tabTV.layoutParams = FrameLayout.LayoutParams(
            screenWidth * 438 / 1080,
            screenHeight * 140 / 1920
        )
        return view
    }

}
