package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zennetro.mybook.R

/**
 * The list of the book-details card that leads to the destination of the pages (the list the
 * books came from): one row with a button; a click logs "bd_destination_clicked" and opens the
 * destination. With no destination the click is still logged but opens nothing.
 */
class BookDetailsHeaderAdapter(
    val activity: MainActivityInterface,
    val destination: Destination?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.book_details_destination_card, parent, false)
        view.findViewById<View>(R.id.bookDetailsDestinationButton)?.setOnClickListener { onClick() }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    fun onClick() {
        AppAnalytics.shared().logEvent(null, "bd_destination_clicked")
        destination?.let { activity.actOnBoxClicked(it) }
    }
}
