/*
 * RecyclerView adapter that shows each AppPromote as a row with its name and icon, styles
 * installed apps bold and black, and reports a tapped row's app to OnPromoteClickListener. Rows
 * are inflated from item_promote_app and bound by position from the apps list.
 */
package dranevik.english.slang.ui.promote

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import dranevik.english.slang.R

class PromoteAppAdapter(private val apps: ArrayList<AppPromote>, private val listener: OnPromoteClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        val appPromote = apps[position]
        if (appPromote.installed) {
            itemView.findViewById<AppCompatTextView>(R.id.tvAppName)
                .setTypeface(null, Typeface.BOLD)
            itemView.findViewById<AppCompatTextView>(R.id.tvAppName)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
        }
        itemView.findViewById<AppCompatTextView>(R.id.tvAppName).text = appPromote.appName
        itemView.findViewById<AppCompatImageView>(R.id.imgIconApp)
            .setImageDrawable(ContextCompat.getDrawable(itemView.context, appPromote.iconRes))
        // Each bind sets a new listener that captures this row's AppPromote, so a click reports
        // the app bound last.
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View){
                listener.onPromoteClick(appPromote)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PromoteViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_promote_app, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return apps.size
    }

    /**
     * Using the position as the view type gives each row its own type, so a holder is only reused
     * at the same position and the installed styling never leaks to another row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class PromoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnPromoteClickListener {
        fun onPromoteClick(appPromote: AppPromote)
    }
}
