/*
 * Checks under Robolectric that the generated data bindings match their layouts. setContentView
 * must tie the binding to the root view. Ids inside included layouts must be reachable through
 * nested binding fields. change_password must inflate into its Impl class. Setting BR.data on two
 * layouts must fill their text views once the pending bindings run. A bare AppCompatActivity with
 * the app theme hosts the layouts, so only layouts and bindings are exercised.
 */
package com.mirazo.captain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.mirazo.captain.databinding.ActivityIncomingRequestBinding;
import com.mirazo.captain.databinding.ChangePasswordBinding;
import com.mirazo.captain.databinding.ChangePasswordBindingImpl;
import com.mirazo.captain.databinding.HomeBinding;
import com.mirazo.captain.databinding.NavHeaderHomeBinding;
import com.mirazo.captain.model.PlacedSearch;
import com.mirazo.captain.model.RideDetails;
import com.mirazo.captain.user.model.UserDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The data-binding glue: mapper, layout tags and ids, includes, and BR variable ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingTest {

    @Test
    public void layoutsInflateIntoTheirBindingsAndVariablesBind() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // Set before the first inflate, so the views in these layouts resolve their themed
        // attributes from AppTheme.
        activity.setTheme(R.style.AppTheme);

        HomeBinding home = DataBindingUtil.setContentView(activity, R.layout.home);
        assertSame(home, DataBindingUtil.getBinding(home.getRoot()));
        assertSame(home.viewPager, activity.findViewById(R.id.viewPager));
        assertSame(home.homeToolbar.cancelRequest, activity.findViewById(R.id.cancelRequest));
        assertSame(home.summaryLayout.txtTotal, activity.findViewById(R.id.txt_total));
        // The included header's root must be a grandchild of navView, which places the include
        // inside the navigation view.
        assertSame(home.navView, home.navHeaderHome.getRoot().getParent().getParent());

        ChangePasswordBinding pin = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.change_password, null, false);
        assertTrue(pin instanceof ChangePasswordBindingImpl);
        assertSame(pin.confirmPin, pin.getRoot().findViewById(R.id.confirmPin));

        NavHeaderHomeBinding header = NavHeaderHomeBinding.inflate(activity.getLayoutInflater());
        UserDetails user = new UserDetails();
        user.setFirstName("Hamid");
        user.setLastName("Osman");
        // setVariable returns true only when the layout declares a variable with that BR id, so
        // this also checks that the header declares data.
        assertTrue(header.setVariable(BR.data, user));
        // Bindings apply lazily; without this call the text views would still be empty when read.
        header.executePendingBindings();
        // The header row joins the first and last name with a single space.
        assertEquals("Hamid Osman", header.userName.getText().toString());

        ActivityIncomingRequestBinding request = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.activity_incoming_request, null, false);
        RideDetails ride = new RideDetails();
        PlacedSearch pickUp = new PlacedSearch();
        pickUp.setAddress("Souq Al Arabi");
        PlacedSearch dropOff = new PlacedSearch();
        dropOff.setAddress("Burri");
        ride.setPickUpAddress(pickUp);
        ride.setDropOffAddress(dropOff);
        assertTrue(request.setVariable(BR.data, ride));
        request.executePendingBindings();
        assertEquals("Souq Al Arabi", request.txtPickupAddress.getText().toString());
        assertEquals("Burri", request.txtDropoffAddress.getText().toString());
    }
}
