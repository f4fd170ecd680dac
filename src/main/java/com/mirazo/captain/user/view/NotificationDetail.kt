/*
 * Shows a single notification passed in by the caller. onCreate reads a NotificationModel from the
 * intent extra "notification_details", binds it to the layout through data binding, sets the
 * toolbar title and back action, and loads the notification's photo with Glide when it has one.
 */
package com.mirazo.captain.user.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mirazo.captain.R
import com.mirazo.captain.databinding.ActivityNotificationDetailBinding
import com.mirazo.captain.model.NotificationModel
import com.mirazo.captain.activity.OTPVerification.BackClickListener

class NotificationDetail : AppCompatActivity()
{
    lateinit var binding: ActivityNotificationDetailBinding
    lateinit var details: NotificationModel

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_detail)

        if (intent != null)
        {
            // The caller must supply a NotificationModel under this key, since the cast is
            // non-nullable and throws on a missing or different value.
            details = intent.getSerializableExtra("notification_details") as NotificationModel
            binding.setData(details)

        }

        setSupportActionBar(binding.appBarLayout.findViewById(R.id.toolbar))
        binding.appBarLayout.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.setNavigationIcon(R.drawable.ic_back)//set back button drawable
        binding.appBarLayout.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener(BackClickListener(this))//perform set on click listener event on back arrow
        binding.appBarLayout.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout)!!.title = resources.getString(R.string.notification_details)//display title

        // A photo is loaded only when it is non-null and its string form is non-empty; otherwise
        // the image view keeps its layout default.
        if (details.getPhoto() != null && details.getPhoto().toString().isNotEmpty())
        {
            // The placeholder shows while the image loads and also if loading fails. Caching with
            // ALL keeps both the source and the transformed image on disk for repeat views.
            Glide.with(this).load(details.getPhoto()).apply(RequestOptions().placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH)).placeholder(R.drawable.image_placeholder).into(binding.imgNotification)
        }
    }
}
