package ir.zennetro.mybook.dialogfragments.profileavatar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import ir.zennetro.mybook.R
import ir.zennetro.mybook.fragments.BaseProfileFragment
import unnamed.Avatar
import unnamed.CheckInResultCallback
import unnamed.ProfileDataCallback
import unnamed.ProfileEditResponse
import unnamed.ThemeResourceProvider
import unnamed.ToastHelper

/**
 * The avatar chooser (account tab / user account > profile picture): a grid of the avatars the
 * server offers; the chosen one becomes the profile image and the account screen shows it.
 */
@AndroidEntryPoint
class ChooseProfileAvatarBottomSheet : Hilt_ChooseProfileAvatarBottomSheet(), ProfileDataCallback {
    private val viewModel: ChooseProfileAvatarViewModel by activityViewModels()
    private val avatars = ArrayList<Avatar>()
    private var selected = -1
    private var root: View? = null
    private var select: Button? = null
    private var progress: ProgressBar? = null
    private var title: TextView? = null
    private val adapter = AvatarAdapter()

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.sheet_choose_avatar, container, false)
        root = view
        title = view.findViewById<TextView>(R.id.avatar_sheet_title)
        progress = view.findViewById<ProgressBar>(R.id.avatar_sheet_progress)
        select = view.findViewById<Button>(R.id.avatar_sheet_select)
        val list = view.findViewById<RecyclerView>(R.id.avatar_sheet_list)!!
        list.layoutManager = GridLayoutManager(requireContext(), 4)
        list.adapter = adapter
        select?.setOnClickListener { save() }
        viewModel.loadAvatars(this, null)
        return view
    }

    override fun onGetAvatarsSuccess(avatars: ArrayList<Avatar>) {
        if (!isAdded) return
        this.avatars.clear()
        this.avatars.addAll(avatars)
        progress?.visibility = View.GONE
        adapter.notifyDataSetChanged()
    }

    private fun save() {
        val avatar = avatars.getOrNull(selected) ?: return
        select?.isEnabled = false
        progress?.visibility = View.VISIBLE
        viewModel.setAvatar(avatar, object : CheckInResultCallback<ProfileEditResponse> {
            override fun onResult(result: ProfileEditResponse?) {
                if (!isAdded) return
                (parentFragment as? BaseProfileFragment)?.updateProfileAvatar(avatar.imageUrl)
                ToastHelper.INSTANCE.showSuccess(requireContext(), getString(R.string.choose_avatar_saved))
                dismissAllowingStateLoss()
            }

            override fun onError(message: String?) {
                if (!isAdded) return
                progress?.visibility = View.GONE
                select?.isEnabled = true
                ToastHelper.INSTANCE.showError(requireContext(), message ?: getString(R.string.network_error_message))
            }
        })
    }

    override fun syncTheme(theme: ThemeResourceProvider) {
        val context = context ?: return
        title?.setTextColor(theme.getPrimaryTextColor(context))
    }

    private inner class AvatarAdapter : RecyclerView.Adapter<AvatarHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarHolder =
            AvatarHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_avatar, parent, false))

        override fun getItemCount(): Int = avatars.size

        override fun onBindViewHolder(holder: AvatarHolder, position: Int) {
            val avatar = avatars[position]
            Glide.with(holder.image).load(avatar.imageUrl)
                .apply(RequestOptions.circleCropTransform()).into(holder.image)
            holder.image.background = if (position == selected)
                androidx.core.content.ContextCompat.getDrawable(holder.image.context, R.drawable.social_avatar_selected) else null
            holder.image.contentDescription = avatar.name
            holder.itemView.setOnClickListener {
                val previous = selected
                selected = holder.bindingAdapterPosition
                if (previous >= 0) notifyItemChanged(previous)
                notifyItemChanged(selected)
                select?.isEnabled = true
            }
        }
    }

    private class AvatarHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById<ImageView>(R.id.avatar_item_image)!!
    }
}
