package unnamed;

//Haversine's formula:
//h = haversin(angle)
//  = sin^2(angle/2)
//c = 2*asin(sqrt(haversin(latitude1 - latitude2) +
//           cos(latitude1)*cos(latitude2)*haversin(longitude1 - longitude2)))
//distance = radius * c

/**
 * Static methods for calculating geographic distances
 */
public class GeoUtils {
	/**
	 * Calculates the distance between two points on a three-dimensional sphere
	 * with two-dimensional coordinates.
	 * <p>
	 * The formula is:
	 * 
	 * <pre>
	 * distance = 2 * radius * asin(sqrt(sin^2((latitude1PI - latitude2PI)/2) + 
	 *     cos(latitude1PI)*cos(latitude2PI)*sin^2((longitude1PI - longitude2PI)/2)))
	 * </pre>
	 * <p>
	 * radius is radius of the sphere, PI is the irrational number pi.
	 * </p>
	 * 
	 * @param latitude1 latitude of the first point in degrees
	 * @param longitude1 longitude of the first point in degrees
	 * @param latitude2 latitude of the second point in degrees
	 * @param longitude2 longitude of the second point in degrees
	 * @return the distance in whole meters
	 */
	public static double haversineDistance(double latitude1, double longitude1,
			double latitude2, double longitude2) {
		// Degrees to radians.
		double a1 = latitude1 * Math.PI / 180;
		double b1 = longitude1 * Math.PI / 180;
		double a2 = latitude2 * Math.PI / 180;
		double b2 = longitude2 * Math.PI / 180;
		double t1 = a1 - a2;
		double t2 = b1 - b2;
		double latTerm = Math.pow(Math.sin(t1 / 2), 2);
		double lonTerm = Math.cos(a1) * Math.cos(a2)
				* Math.pow(Math.sin(t2 / 2), 2);
		// h is the haversine of the central angle between the two points.
		double h = latTerm + lonTerm;
		// 6378137 m is the WGS-84 equatorial radius. Rounding to 1/10000 m and then dividing by a
		// long truncates to whole meters. Example: 0° to 1° of longitude on the equator is about
		// 111319.49 m, so the result is 111319.0.
		return Math.round(2.0 * Math.asin(Math.sqrt(h))
				* 6378137D * 10000D) / 10000L;
	}
}
