/*
 * Checks the repair shop list and the category map opened from the profile screen, with the device
 * placed at a fixed point by locatedAt. The list test adds nine distant shops to the server data,
 * so the three fixture shops plus these fill a first page of ten and a second page of two. It then
 * dials and navigates from the rows. A shop with an empty longitude is still listed, but without a
 * distance. The map test gives the geocoder shadow one address, opens the first row of rv_menu3
 * and expects one marker whose tap shows a card with the place's name.
 */
package cn.alterel.driver.controller.activity;

import android.location.Address;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.driver.adapter.RepairShopAdapter;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.services.core.GeocoderCall;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Repair shops near the driver (维修店) and the places of a category on the map (修理厂, ...). */
public class RepairShopTest extends ProfileScreens {

    @Test
    public void theNearestShopsComeFirstInPagesOfTenAndCanBeCalledOrNavigatedTo() throws Exception {
        locatedAt(39.9087, 116.46);
        // Nine shops plus the three in the fixture make twelve: ten on the first page and two on
        // the second.
        for (int i = 0; i < 9; i++) { // farther away: the second page
            server.data().getJSONArray("repair_shops").add(JSON.parseObject("{\"name\": \"远郊汽修" + i
                    + "\", \"lat\": \"40.5\", \"lon\": \"117." + i + "\", \"address\": \"河北\", \"type\": \"汽车维修\", \"tel\": \"\"}"));
        }
        openProfile(StandIn.DRIVER);
        tap(home.findViewById(R.id.rl_repair_shop));
        RepairShopActivity shops = started(RepairShopActivity.class);
        RecyclerView list = shops.findViewById(R.id.rv_repair_shop);
        RepairShopAdapter adapter = (RepairShopAdapter) list.getAdapter();
        // The list is read only once the first page of ten has arrived from the server.
        StandIn.idleUntil("the first page", () -> adapter.getData().size() == 10);
        // Scrolling to row 10 makes the list load its next page.
        list.scrollToPosition(10);
        StandIn.idleUntil("the second page", () -> adapter.getData().size() == 12);
        // The nine share latitude 40.5 and their longitudes rise from 117.0 to 117.8, moving
        // further from 116.46. Sorted by distance, 远郊汽修8 is last, at index 11.
        assertEquals("远郊汽修8", adapter.getData().get(11).getName());
        list.scrollToPosition(0);
        assertEquals("顺通汽修", text(row(list, 0), R.id.tv_repair_shop_name));
        assertEquals("快修服务站", text(row(list, 2), R.id.tv_repair_shop_name));
        // The distance text has one decimal and an m unit, followed by ' | ' and the address. The
        // digits depend on the computed distance, so only the pattern is checked.
        assertTrue(text(row(list, 0), R.id.tv_repair_shop_distance_and_location).matches("\\d+\\.\\dm \\| 北京市朝阳区广渠路12号"));
        // Row 2's shop shows no phone icon, so it cannot be called.
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.iv_repair_shop_telephone).getVisibility());

        tap(row(list, 1).findViewById(R.id.iv_repair_shop_telephone));
        // Tapping the number in the call popup starts the dialer with a tel: URI.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tel).performClick();
        assertEquals("tel:010-88880002", StandIn.nextStartedActivity().getDataString());

        tap(row(list, 0).findViewById(R.id.iv_repair_shop_navigation));
        // The route request is made in the background, so the test waits until one exists.
        StandIn.idleUntil("the route", () -> AmapNaviPage.lastRequest != null);
        // Navigation uses the shop's address as the route end's name and the shop's coordinates as
        // its point.
        assertEquals("北京市朝阳区广渠路12号", AmapNaviPage.lastRequest.getEnd().getName());
        assertEquals(39.91, AmapNaviPage.lastRequest.getEnd().getCoordinate().latitude, 1e-6);
    }

    @Test
    public void aShopWithoutALongitudeIsListedWithoutADistance() throws Exception {
        locatedAt(39.9087, 116.46);
        server.data().getJSONArray("repair_shops").add(JSON.parseObject("{\"name\": \"无经度汽修\", \"lat\": \"39.92\", \"lon\": \"\", \"address\": \"北京\", \"type\": \"汽车维修\", \"tel\": \"\"}"));
        openProfile(StandIn.DRIVER);
        tap(home.findViewById(R.id.rl_repair_shop));
        RecyclerView list = started(RepairShopActivity.class).findViewById(R.id.rv_repair_shop);
        // The list holds the three fixture shops plus the one without a longitude.
        StandIn.idleUntil("the shops", () -> ((RepairShopAdapter) list.getAdapter()).getData().size() == 4);
        list.scrollToPosition(3);
        assertEquals("无经度汽修", text(row(list, 3), R.id.tv_repair_shop_name));
        // With no longitude no distance can be worked out, so the text before ' | ' is empty and
        // only the address follows.
        assertEquals(" | 北京", text(row(list, 3), R.id.tv_repair_shop_distance_and_location));
    }

    @Test
    public void aCategoryOfTheProfileShowsItsPlacesOnTheMapWithTheirCards() throws Exception {
        locatedAt(39.9087, 116.46);
        Address garage = new Address(Locale.CHINA);
        garage.setFeatureName("国贸修理厂");
        garage.setLatitude(39.9100);
        garage.setLongitude(116.4650);
        // The geocoder from GeocoderCall is given this single address for location lookups, so the
        // map can show only one place.
        shadowOf(GeocoderCall.geocoder(RuntimeEnvironment.getApplication())).setFromLocation(Collections.singletonList(garage));
        openProfile(StandIn.DRIVER);
        // Row 0 of rv_menu3 opens the map for 修理厂, as the toolbar title confirms.
        tap(row(home.findViewById(R.id.rv_menu3), 0));
        RepairShopMarkerActivity map = started(RepairShopMarkerActivity.class);
        assertEquals("修理厂", text(map, R.id.toolbar_title));

        AMap amap = ((MapView) map.findViewById(R.id.mv_repair_shop_marker)).getMap();
        StandIn.idleUntil("the marker", () -> amap.getMapScreenMarkers().size() == 1);
        amap.performMarkerClick(amap.getMapScreenMarkers().get(0));
        // The card is the first child of the dialog's content view; withText searches it for a
        // view holding the place name.
        View card = ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(withText(card, "国贸修理厂") != null);
    }

}
