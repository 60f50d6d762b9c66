/*
 * Lists pairs of a work and a mutable boolean flag, showing each work's name and description in a
 * row whose check box reads and writes that flag. A shared editMode flag decides at bind time
 * whether the check box and delete icon are shown. onCreateViewHolder inflates a row, checks that
 * its four required views exist, and attaches click listeners that drop repeat clicks within 300
 * ms. The listeners report the position stored in the view tags by onBindViewHolder to onItemClick
 * or onDeleteClick. Changes to editMode or to the flags show only once rows are rebound.
 */
package app.checkbox

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCheckBinding
import app.common.CommonUtils
import app.work.Work
import com.aries.ui.view.radius.RadiusConstraintLayout
import com.foot.rhythm.byld.R
import kotlin.jvm.internal.Ref

class ClockAdapter(
    private val items: MutableList<Pair<Work, Ref.BooleanRef>>,
    private val editMode: Ref.BooleanRef
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the row position taken from the root view's tag; while null, row clicks do nothing.
     */
    var onItemClick: ((Int) -> Unit)? = null

    /**
     * Receives the row position taken from the delete icon's tag; while null, delete clicks do
     * nothing.
     */
    var onDeleteClick: ((Int) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val viewHolder = holder as ViewHolder
        val work = item.first
        // The new listener must be set before isChecked below. Otherwise, on a recycled row,
        // setting isChecked would fire the old listener and write this item's state into the
        // previously bound item's flag.
        viewHolder.binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            item.second.element = isChecked
        }
        // Both tags hold the position as of this bind, and the click listeners report that value.
        viewHolder.binding.root.tag = position
        viewHolder.binding.ivDel.tag = position
        val name = work.name
        viewHolder.binding.tvTitle.text = name
        val text = work.text
        viewHolder.binding.tvDesc.text = text
        // This fires the listener set above, which writes the flag's own value back unchanged.
        viewHolder.binding.checkBox.isChecked = item.second.element
        // editMode is only read here, so toggling it needs a rebind before the views change.
        if (!editMode.element) {
            viewHolder.binding.checkBox.visibility = View.GONE
            viewHolder.binding.ivDel.visibility = View.GONE
        } else {
            viewHolder.binding.checkBox.visibility = View.VISIBLE
            viewHolder.binding.ivDel.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.lib_clock_item_fragment_main, parent, false)
        // id follows the view being looked up, so the exception names the first missing one. For
        // example, if check_box is found but iv_del is not, the message names iv_del.
        var id = R.id.check_box
        val checkBox = view.findViewById<CheckBox>(R.id.check_box)
        if (checkBox != null) {
            // The root is cast to the rounded layout and passed in both layout slots of the
            // binding.
            val layout = view as RadiusConstraintLayout
            id = R.id.iv_del
            val ivDel = view.findViewById<ImageView>(R.id.iv_del)
            if (ivDel != null) {
                id = R.id.tv_desc
                val tvDesc = view.findViewById<TextView>(R.id.tv_desc)
                if (tvDesc != null) {
                    id = R.id.tv_title
                    val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                    if (tvTitle != null) {
                        val itemCheckBinding = ItemCheckBinding(
                            layout, checkBox,
                            layout, ivDel, tvDesc, tvTitle
                        )
                        // Each listener keeps its own view, so rows and delete icons are throttled
                        // separately.
                        itemCheckBinding.root.setOnClickListener(
                            ItemClickListener(
                                itemCheckBinding.root,
                                300L,
                                this
                            )
                        )
                        itemCheckBinding.ivDel.setOnClickListener(
                            DeleteClickListener(
                                itemCheckBinding.ivDel,
                                300L,
                                this
                            )
                        )
                        return ViewHolder(itemCheckBinding)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    // Ignores clicks that come within delayMillis of the previous one, except on checkable views.
    class ItemClickListener(
        private val view: View,
        private val delayMillis: Long,
        private val adapter: ClockAdapter
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            // Passes when more than delayMillis has gone by since the time last recorded for this
            // view. For example, with delayMillis at 300, a second click 200 ms later is dropped.
            if (currentTimeMillis - CommonUtils.getSingleClickTime(view) > delayMillis || view is Checkable) {
                CommonUtils.setSingleClickTime(view, currentTimeMillis)
                val layout = view as RadiusConstraintLayout
                // The tag is the Int set in onBindViewHolder.
                adapter.onItemClick?.let { callback -> callback(layout.tag as Int) }
            }
        }
    }

    // Ignores clicks that come within delayMillis of the previous one, except on checkable views.
    class DeleteClickListener(
        private val view: View,
        private val delayMillis: Long,
        private val adapter: ClockAdapter
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - CommonUtils.getSingleClickTime(view) > delayMillis || view is Checkable) {
                CommonUtils.setSingleClickTime(view, currentTimeMillis)
                // The view is cast to ImageView, so this listener is only usable on the delete
                // icon.
                val imageView = view as ImageView
                adapter.onDeleteClick?.let { callback -> callback(imageView.tag as Int) }
            }
        }
    }

    /**
     * Holds the binding so onBindViewHolder can reach the row's views without looking them up
     * again.
     */
    class ViewHolder(val binding: ItemCheckBinding) : RecyclerView.ViewHolder(binding.root)
}
