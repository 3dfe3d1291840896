/*
 * Builds a Gson with NoEntryJsonDeserializer registered for NoEntryModel and checks two records.
 * In a full area record, the Coordinate string of semicolon-separated pairs becomes an array of
 * points. An all-null record gives null strings, a zero int and no coordinate array.
 */
package com.lorranor.db.gson_typeadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorranor.db.belvinor.model.NoEntryModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The downloaded restriction map data (job: map-data sync) is read through this deserializer. */
@RunWith(RobolectricTestRunner.class)
public class NoEntryJsonDeserializerTest {
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(NoEntryModel.class, new NoEntryJsonDeserializer()).create();

    @Test
    public void readsAreaWithCoordinatesAsLongitudeLatitudePairs() {
        NoEntryModel m = gson.fromJson("{\"CityID\":\"110100\",\"CityName\":\"Beijing\",\"Name\":\"Ring 4\","
                + "\"PlateColor\":2,\"IsArea\":1,\"Coordinate\":\"116.1,39.9;116.2,39.8\"}", NoEntryModel.class);
        assertEquals("110100", m.CityID);
        assertEquals(1, m.IsArea);
        // Two pairs give two points; 39.9 is the first pair's second number and 116.2 the second
        // pair's first, so each pair reads longitude then latitude.
        assertEquals(2, m.Coordinate.length);
        assertEquals(39.9, m.Coordinate[0].getLatitude(), 1e-9);
        assertEquals(116.2, m.Coordinate[1].getLongitude(), 1e-9);
    }

    @Test
    public void nullFieldsGiveDefaultsAndNoCoordinates() {
        NoEntryModel m = gson.fromJson("{\"CityID\":null,\"PlateColor\":null,\"IsArea\":null,\"Coordinate\":null}",
                NoEntryModel.class);
        assertNull(m.CityID);
        assertEquals(0, m.PlateColor);
        assertNull(m.Coordinate);
    }
}
