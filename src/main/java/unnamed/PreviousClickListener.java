package unnamed;

import android.view.View;

import com.mirazo.captain.user.view.CaptainPortal;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** Shows the week before the one on the portal (NextClickListener: the week after, up to this week) and loads it. */
public class PreviousClickListener implements View.OnClickListener {
    private final CaptainPortal portal;
    private final int weeks;

    public PreviousClickListener(CaptainPortal portal) {
        this(portal, -1);
    }

    PreviousClickListener(CaptainPortal portal, int weeks) {
        this.portal = portal;
        this.weeks = weeks;
    }

    @Override
    public void onClick(View view) {
        if (portal.selectedWeek + weeks > portal.currentWeek) {
            return;
        }
        portal.selectedWeek += weeks;
        // The calendar stands on the last day of the week shown.
        portal.calendar.add(Calendar.DATE, 7 * weeks - 6);
        Date start = portal.calendar.getTime();
        portal.calendar.add(Calendar.DATE, 6);
        Date end = portal.calendar.getTime();
        portal.startDate = portal.dateFormat.format(start);
        portal.endDate = portal.dateFormat.format(end);
        SimpleDateFormat shown = AppUtilsKt.getLanguagePreference().language == 1 ? portal.dateFormat : portal.arabicDateFormat;
        portal.binding.txtCycleDate.setText(shown.format(start) + " - " + shown.format(end));
        portal.loadPortalData();
    }
}
