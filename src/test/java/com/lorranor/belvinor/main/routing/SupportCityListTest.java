/*
 * Opens the supported-city list screen against the local server and checks that each city row
 * carries its own avoid-type text.
 */
package com.lorranor.belvinor.main.routing;

import static org.junit.Assert.assertEquals;

import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.belviNor.support.ItemCitySupportType;
import com.lorranor.belvinor.belviNor.support.SupportCityListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The list of cities that support smart (avoid) navigation, with their avoid types. */
@RunWith(RobolectricTestRunner.class)
public class SupportCityListTest {

    @Before
    public void setUp() {
        Rider.start(RuntimeEnvironment.getApplication());
    }

    @Test
    public void listsTheServersCitiesWithTheirAvoidTypes() throws Exception {
        SupportCityListActivity activity = Robolectric.buildActivity(SupportCityListActivity.class).setup().get();
        // Exactly three rows must arrive, one per city that the local server returns.
        Rider.waitFor(() -> activity.cityAdapter.getItems().size() == 3);

        // Each row's typeName holds the city name and its typeCode the joined avoid-type text, so
        // the map links every city to its text.
        Map<String, String> types = new HashMap<>();
        for (ItemCitySupportType item : activity.cityAdapter.getItems()) {
            types.put(item.typeName, item.typeCode);
        }
        assertEquals("避让抓拍、避让高架、避让环路、避让限行区域", types.get("北京市"));
        assertEquals("避让抓拍、避让高架、避让限行区域", types.get("上海市"));
        assertEquals("避让抓拍、避让限行区域", types.get("广州市"));
    }
}
