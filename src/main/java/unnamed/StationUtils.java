/*
 * Builds three lookup tables once, in a static block, from MetroData.city's lines, and answers
 * station-code questions from them. codes lists every code in line order and then station order.
 * stations maps each code to its MetroStation, and lineIndex maps it to its 0-based line.
 * Timetable rows and interchange partners are found through lineIndex and by matching station ids
 * across lines.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Shenzhen station codes, as the map page (demo.site) and the "sz" asset use them: the line's
 * number followed by the station's id in MetroData, e.g. "1516" for 羅湖(深圳) on line 1. An
 * interchange has one code on each of its lines. Names, colours and line order come from
 * MetroData.city.
 */
public class StationUtils {

	/**
	 * The only data no other file holds, a sample timetable: per line the first and last train
	 * towards the line's first station, then towards its last station.
	 */
	private static final String[][] STOP_TEXTS = {
			{ "06:30", "23:00", "06:30", "23:00" },
			{ "06:30", "23:00", "06:30", "23:00" },
			{ "06:30", "23:00", "06:40", "23:10" },
			{ "06:30", "23:30", "06:30", "23:30" },
			{ "06:30", "23:00", "06:30", "23:00" } };

	/**
	 * Holds an interchange once for each of its lines, since each line gives it a different code.
	 */
	private static final ArrayList<String> codes = new ArrayList<String>();
	private static final HashMap<String, MetroStation> stations = new HashMap<String, MetroStation>();
	private static final HashMap<String, Integer> lineIndex = new HashMap<String, Integer>();

	static {
		ArrayList<Line> lines = MetroData.city.getLines();
		for (int i = 0; i < lines.size(); i++) {
			for (MetroStation station : lines.get(i).getStations()) {
				// int plus String concatenates, so line index 0 and id "516" give "1516".
				String code = (i + 1) + station.getId();
				codes.add(code);
				stations.put(code, station);
				lineIndex.put(code, i);
			}
		}
	}

	/**
	 * Every code whose name in the chosen language equals name; empty for an unknown name.
	 */
	public static HashSet getStationSet(String name, boolean english) {
		HashSet set = new HashSet();
		for (String code : codes) {
			// A null name matches nothing and gives an empty set. A name on two lines gives both
			// codes.
			if (name != null && name.equals(getStationName(code, english))) {
				set.add(code);
			}
		}
		return set;
	}

	/**
	 * 1-based position in line order (the order of R.array.szStops); 0 for an unknown code.
	 */
	public static int getStationIndex(String code) {
		// indexOf returns -1 for an unknown code, giving 0. The first code gives 1.
		return codes.indexOf(code) + 1;
	}

	/**
	 * Null for an unknown code.
	 */
	public static String getStationName(String code, boolean english) {
		MetroStation station = stations.get(code);
		if (station == null) {
			return null;
		}
		return english ? station.getDisplayName() : station.getName();
	}

	public static String getEnglishName(String code) {
		return getStationName(code, true);
	}

	/**
	 * Four texts for the code's line, and four more for the other line at an interchange; empty
	 * for an unknown code.
	 */
	public static ArrayList getStopList(String code) {
		ArrayList list = new ArrayList();
		// STOP_TEXTS has five rows, so a code on a sixth or later line would throw here.
		Integer line = lineIndex.get(code);
		if (line != null) {
			list.addAll(Arrays.asList(STOP_TEXTS[line]));
			String other = getAlternateCode(code);
			// getAlternateCode returns the code itself when there is no partner, so single-line
			// stations get only four texts.
			if (!other.equals(code)) {
				list.addAll(Arrays.asList(STOP_TEXTS[lineIndex.get(other)]));
			}
		}
		return list;
	}

	public static int getLineColor(String code) {
		// An unknown code has no lineIndex entry, and unboxing that null throws
		// NullPointerException.
		return MetroData.city.getLines().get(lineIndex.get(code)).getColor();
	}

	/**
	 * The line's number as its label, e.g. "1".
	 */
	public static String getLineCode(String code) {
		// Adds 1 to the 0-based index, so the first line is "1". An unknown code throws
		// NullPointerException when unboxing.
		return String.valueOf(lineIndex.get(code) + 1);
	}

	/**
	 * The code of the terminal in that direction: the line's first station, or its last.
	 */
	public static String getAdjacentCode(String code, boolean first) {
		int line = lineIndex.get(code);
		ArrayList<MetroStation> list = MetroData.city.getLines().get(line).getStations();
		// Rebuilds the code the same way as the static block: the line number followed by the
		// first or last station's id.
		return (line + 1) + list.get(first ? 0 : list.size() - 1).getId();
	}

	/**
	 * The same station's code on its other line, or the code itself where it has one line.
	 */
	public static String getAlternateCode(String code) {
		// Interchanges are matched by equal station id across lines. An unknown code throws
		// NullPointerException.
		String id = stations.get(code).getId();
		for (String other : codes) {
			if (!other.equals(code) && stations.get(other).getId().equals(id)) {
				// Returns the first match in line order, so a station on three lines yields only
				// one partner.
				return other;
			}
		}
		return code;
	}
}
