/** Part of the Baidu search stand-ins (not served): reads the places in places.txt beside it on the class path. */
package com.baidu.mapapi.search;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class PlaceData {

    /**
     * Searches here read only this file, not Baidu's online service; without places.txt on the
     * class path every search finds nothing.
     */
    public static List<PoiInfo> load() {
        List<PoiInfo> places = new ArrayList<>();
        InputStream in = PlaceData.class.getResourceAsStream("places.txt");
        if (in == null) {
            return places;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\\|");
                PoiInfo info = new PoiInfo();
                info.name = f[0];
                info.city = f[1];
                info.address = f[2];
                info.location = new LatLng(Double.parseDouble(f[3]), Double.parseDouble(f[4]));
                places.add(info);
            }
        } catch (IOException e) {
            throw new IllegalStateException("places.txt", e);
        }
        return places;
    }
}
