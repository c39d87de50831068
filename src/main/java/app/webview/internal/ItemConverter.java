package app.webview.internal;

import java.util.HashMap;
import java.util.Map;

import detection.DetectedItem;

public abstract class ItemConverter {

    /** A detected barcode as the map the scanner's event channel sends. */
    public static Map<String, Object> convert(DetectedItem item) {
        Map<String, Object> map = new HashMap<>();
        map.put("rawValue", item.getRawValue());
        map.put("format", item.getFormat());
        return map;
    }
}
