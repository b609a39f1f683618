package dranevik.english.slang

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.b.c
import androidx.navigation.b.d
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dranevik.english.slang.ui.promote.AppPromote
import dranevik.english.slang.ui.promote.PromoteAppAdapter

/**
 * Hosts the navigation graph: the search screen first, then the flash cards of a word.
 */
class MainActivity : AppCompatActivity(), PromoteAppAdapter.OnPromoteClickListener {

    private lateinit var appBarConfiguration: AppBarConfiguration

    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setFallbackOnNavigateUpListener(d(c.a))
            .build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
    }

    override fun onSupportNavigateUp(): Boolean {
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_more_apps) {
            showPromoteApps()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showPromoteApps() {
        val names = resources.getStringArray(R.array.promote_app_names)
        val urls = resources.getStringArray(R.array.promote_app_urls)
        val apps = ArrayList<AppPromote>()
        for (i in names.indices) {
            apps.add(
                if (isInstalled(Uri.parse(urls[i]).getQueryParameter("id")))
                    AppPromote(names[i], R.drawable.ic_promote_app, urls[i], true)
                else AppPromote(names[i], R.drawable.ic_promote_app, urls[i])
            )
        }
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = PromoteAppAdapter(apps, this)
        AlertDialog.Builder(this).setTitle(R.string.more_apps).setView(list).show()
    }

    private fun isInstalled(packageName: String?): Boolean {
        return try {
            packageManager.getPackageInfo(packageName ?: return false, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun onPromoteClick(appPromote: AppPromote) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appPromote.appUrl)))
    }
}
