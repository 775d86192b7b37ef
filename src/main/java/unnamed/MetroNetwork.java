/*
 * Holds a named metro network as an ordered list of lines and answers station lookups and route
 * queries over them, and builds a text summary. findRoute turns the lines into a graph where a
 * station name found on more than one line becomes a single vertex and consecutive stations are
 * joined by weight-1 edges. It hands the vertices and edges to ShortestPathFinder and maps the
 * returned vertices back to stations. toString walks the same lines to list stations and report
 * latitude and longitude bounds.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class MetroNetwork {
  private String nameZh;
  private String nameEn;
  private ArrayList<Line> lines = new ArrayList<Line>();

  public MetroNetwork(String nameZh, String nameEn) {
    this.nameZh = nameZh;
    this.nameEn = nameEn;
  }

  /**
   * Scans lines in order, and stations within each line, returning the first station whose name
   * equals the argument; the second break stops the outer loop once a match is found.
   */
  public MetroStation findStation(String name) {
    MetroStation result = null;
    if (name != null) {
      for (Line element : lines) {
        for (MetroStation station : element.getStations()) {
          if (name.equals(station.getName())) {
            result = station;
            break;
          }
        }
        if (result != null) {
          break;
        }
      }
    }
    return result;
  }

  public String getName(boolean isEnglish) {
    return isEnglish ? nameEn : nameZh;
  }

  /**
   * Each line's English (display) name, or its Chinese name, in getLines order.
   */
  public ArrayList getLineNames(boolean english) {
    ArrayList lineNames = new ArrayList();
    for (Line line : lines) {
      lineNames.add(english ? line.getDisplayName() : line.getName());
    }
    return lineNames;
  }

  public ArrayList<Line> getLines() {
    return lines;
  }

  /**
   * Builds a graph with weight-1 edges between consecutive stations and asks ShortestPathFinder
   * for a path. Returns an empty list when either name is empty or names no station, or no path
   * comes back.
   */
  public ArrayList findRoute(String fromStation, String toStation) {
    ArrayList result = new ArrayList();
    if (!TextUtils.isEmpty(fromStation) && !TextUtils.isEmpty(toStation)) {
      ArrayList list = new ArrayList();
      ArrayList nameList = new ArrayList();
      HashSet set = new HashSet();
      HashSet set2 = new HashSet();

      for (Line curLine : getLines()) {
        for (MetroStation station : curLine.getStations()) {
          if (nameList.contains(station.getName())) {
            set2.add(station.getName());
          }
          nameList.add(station.getName());
          list.add(station);
          set.add(station.getName());
        }
      }

      // The sorted shared names and the counts are only printed to standard output; nothing below
      // reads nameSet.
      ArrayList nameSet = new ArrayList();
      nameSet.addAll(set2);
      Collections.sort(nameSet);
      System.out.println(nameList.size());
      System.out.println(set.size());
      System.out.println(set2.size());
      System.out.println(nameSet.size());
      Iterator iterator3 = nameSet.iterator();

      while (iterator3.hasNext()) {
        String name = (String) iterator3.next();
        System.out.println(name);
      }

      HashMap indexToStationMap = new HashMap();
      int id = 0;
      // Sized by distinct names, because each name gets exactly one vertex; ids are handed out
      // densely from 0.
      Vertex[] vertexList = new Vertex[set.size()];
      ArrayList edgeList = new ArrayList();

      // Second pass: pre trails the previous station's vertex on this line, so each station adds
      // an edge from its predecessor; start and cur end as the line's first and last vertices.
      for (Line curLine : getLines()) {
        Vertex start = null;
        Vertex pre = null;
        Vertex cur = null;
        for (MetroStation station : curLine.getStations()) {
          if (set2.contains(station.getName())) {
            // a station shared by several lines maps to a single vertex
            MetroStation sharedStation = null;
            boolean isFound = false;

            // Searching the map's values shows whether this shared name already has a vertex; the
            // key scan below then recovers that vertex's index by reference identity.
            for (Object value : indexToStationMap.values()) {
              MetroStation other = (MetroStation) value;
              if (station.getName().equals(other.getName())) {
                sharedStation = other;
                isFound = true;
                break;
              }
            }
            if (isFound) {
              Vertex curVertex = null;
              for (Object e : indexToStationMap.keySet()) {
                int j = (Integer) e;
                if (sharedStation == indexToStationMap.get(j)) {
                  curVertex = vertexList[j];
                  break;
                }
              }
              if (curVertex != null) {
                if (pre != null) {
                  edgeList.add(new Edge(pre, curVertex, 1));
                }
                pre = curVertex;
                if (start == null) {
                  start = curVertex;
                }
                cur = curVertex;
              }
            } else {
              // The first sighting of a shared name creates its vertex exactly as for a plain
              // station.
              vertexList[id] = new Vertex(id);
              indexToStationMap.put(Integer.valueOf(id), station);
              if (pre != null) {
                edgeList.add(new Edge(pre, vertexList[id], 1));
              }
              pre = vertexList[id];
              if (start == null) {
                start = vertexList[id];
              }
              cur = vertexList[id];
              ++id;
            }
          } else {
            vertexList[id] = new Vertex(id);
            indexToStationMap.put(Integer.valueOf(id), station);
            if (pre != null) {
              edgeList.add(new Edge(pre, vertexList[id], 1));
            }
            pre = vertexList[id];
            if (start == null) {
              start = vertexList[id];
            }
            cur = vertexList[id];
            ++id;
          }
        }

        // joins the last vertex of the line back to the first one
        if (curLine.isHighlighted()) {
          edgeList.add(new Edge(start, cur, 1));
        }
      }

      System.out.println(id);

      Vertex forVertex = null;
      Vertex backVertex = null;

      // Both endpoints match either the station's name or its display name; if several vertices
      // match, the one with the highest id wins.
      for (Vertex vertex : vertexList) {
        if (fromStation.equals(((MetroStation)indexToStationMap.get(vertex.index)).getName()) || fromStation.equals(((MetroStation)indexToStationMap.get(vertex.index)).getDisplayName())) {
          forVertex = vertex;
        }

        if (toStation.equals(((MetroStation)indexToStationMap.get(vertex.index)).getName()) || toStation.equals(((MetroStation)indexToStationMap.get(vertex.index)).getDisplayName())) {
          backVertex = vertex;
        }
        System.out.println(vertex.index +((MetroStation)indexToStationMap.get(vertex.index)).getName());
      }

      if (forVertex == null || backVertex == null) {
        return result;
      }
      System.out.println(forVertex.index);
      System.out.println(backVertex.index);

      for (Edge edge : (ArrayList<Edge>) edgeList) {
        System.out.println(edge.from.index + "=>" + edge.to.index + "=" + edge.weight);
      }

      System.out.println(edgeList.size());
      int index = 0;
      // ShortestPathFinder takes an array, so the edge list is copied into one in its original
      // order.
      Edge[] edgeArray = new Edge[edgeList.size()];

      for (Object edge : edgeList) {
        edgeArray[index] = (Edge) edge;
        ++index;
      }

      ShortestPathFinder finder = new ShortestPathFinder();
      ArrayList shortestPath = finder.findShortestPath(vertexList, edgeArray, forVertex, backVertex);
      // A null path leaves result empty; otherwise each returned vertex index maps back to its
      // MetroStation, in the order the finder returned them.
      if (shortestPath != null) {
        for (Object element : shortestPath) {
          Vertex v = (Vertex) element;
          MetroStation station = (MetroStation)indexToStationMap.get(v.index);
          result.add(station);
          System.out.println(station.getName() + "\t" + station.getId());
        }
      }
    }
    return result;
  }

  public void addLine(Line line) {
    lines.add(line);
  }

  @Override
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append(nameZh);
    buffer.append('\t');
    buffer.append(nameEn);
    buffer.append('\n');
    // Collects stations from all lines; whether shared stations collapse into one depends on
    // MetroStation's equals and hashCode, which also decides the count printed next.
    HashSet stationSet = new HashSet();

    for (Line line : lines) {
      buffer.append(line.getName());
      buffer.append('\n');
      for (MetroStation station : line.getStations()) {
        stationSet.add(station);
        buffer.append(station.getName());
        buffer.append(',');
      }
    }
    buffer.append('\n')
            .append(stationSet.size())
            .append('\n');
    MetroStation largestLatStation=null;
    MetroStation smallestLatStation=null;
    MetroStation largestLongStation=null;
    MetroStation smallestLongStation=null;
    // The max starts at 0 and the min at 90/180. A latitude or longitude below 0 never raises the
    // max, so the bounds assume positive coordinates; with no station above 0 the span is 0.
    double maxLat = 0.0;
    double maxLong = 0.0;
    double minLat = 90.0;
    double minLong = 180.0;
    // Each station updates all four extremes independently and records which station set each one.
    for(MetroStation station:(HashSet<MetroStation>) stationSet){
      if(station.getLatitude() > maxLat){
        largestLatStation=station;
        maxLat=station.getLatitude();
      }
      if(station.getLatitude() < minLat){
        smallestLatStation=station;
        minLat=station.getLatitude();
      }
      if(station.getLongitude() > maxLong){
        largestLongStation=station;
        maxLong=station.getLongitude();
      }
      if(station.getLongitude() < minLong){
        smallestLongStation=station;
        minLong=station.getLongitude();
      }
    }

    buffer.append("North:"+maxLat).append('\n');
    buffer.append("South:"+minLat).append('\n');
    buffer.append("East:"+maxLong).append('\n');
    buffer.append("West:"+minLong).append('\n');
    // The centre is the midpoint of the bounds; for example, latitudes from 22.2 to 22.5 give
    // 22.35.
    buffer.append("Center:"+(maxLat+minLat)*0.5+","+(maxLong+minLong)*0.5).append('\n');
    // The two span lines measure, via distanceTo, between the stations that set the longitude and
    // latitude extremes, and print 0.0 when no station raised that maximum.
    buffer.append(("\u4e1c\u897f\u6700\u5927\u8ddd\u79bb:" + (largestLongStation == null ? 0.0 : largestLongStation.distanceTo(smallestLongStation)))).append('\n');
    buffer.append("\u5357\u5317\u6700\u5927\u8ddd\u79bb:" + (largestLatStation == null ? 0.0 : largestLatStation.distanceTo(smallestLatStation))).append('\n');
    // The last, unlabelled line is the haversine distance between the bounding box's north-east
    // and south-west corners.
    buffer.append(GeoUtils.haversineDistance(maxLat, maxLong, minLat, minLong)).append('\n');
    return buffer.toString();
  }
}
