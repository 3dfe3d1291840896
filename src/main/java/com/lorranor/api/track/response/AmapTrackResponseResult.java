/*
 * Models a track query result as a tree of plain beans. The outer object holds a count and a list
 * of tracks. Each TracksBean holds its summary values, a start point, an end point and a list of
 * PointsBean fixes. Data flows from whatever fills the fields down to callers, who walk tracks and
 * then points through the getters. Getters hand back the stored list objects themselves, so a
 * caller that edits a returned list edits this result.
 */
package com.lorranor.api.track.response;

import java.util.List;

public class AmapTrackResponseResult {

    /**
     * Set as its own value; nothing here ties it to the size of tracks, so use tracks.size() when
     * the number of elements is needed.
     */
    private int counts;
    /**
     * Holds null until set, so callers must check it before iterating.
     */
    private List<TracksBean> tracks;

    public int getCounts() {
        return counts;
    }

    public List<TracksBean> getTracks() {
        return tracks;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setTracks(List<TracksBean> tracks) {
        this.tracks = tracks;
    }

    public static class TracksBean {
        private int counts;
        private double distance;
        private EndPointBean endPoint;
        private List<PointsBean> points;
        private StartPointBean startPoint;
        private long time;
        private int trid;
        private String trname;

        public int getCounts() {
            return counts;
        }

        public double getDistance() {
            return distance;
        }

        public EndPointBean getEndPoint() {
            return endPoint;
        }

        public List<PointsBean> getPoints() {
            return points;
        }

        public StartPointBean getStartPoint() {
            return startPoint;
        }

        public long getTime() {
            return time;
        }

        public int getTrid() {
            return trid;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setEndPoint(EndPointBean endPoint) {
            this.endPoint = endPoint;
        }

        public void setPoints(List<PointsBean> points) {
            this.points = points;
        }

        public void setStartPoint(StartPointBean startPoint) {
            this.startPoint = startPoint;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setTrid(int trid) {
            this.trid = trid;
        }

        public void setTrname(String trname) {
            this.trname = trname;
        }

        /**
         * StartPointBean and EndPointBean have the same two fields but are separate types, so one
         * cannot be passed where the other is expected.
         */
        public static class StartPointBean {
            /**
             * A primitive long, so a missing value reads as 0 rather than null, unlike the boxed
             * locatetime in PointsBean.
             */
            private long locatetime;
            private String location;

            public long getLocatetime() {
                return locatetime;
            }

            public String getLocation() {
                return location;
            }

            public void setLocatetime(long locatetime) {
                this.locatetime = locatetime;
            }

            public void setLocation(String location) {
                this.location = location;
            }
        }

        public static class EndPointBean {
            private long locatetime;
            private String location;

            public long getLocatetime() {
                return locatetime;
            }

            public String getLocation() {
                return location;
            }

            public void setLocatetime(long locatetime) {
                this.locatetime = locatetime;
            }

            public void setLocation(String location) {
                this.location = location;
            }
        }

        /**
         * Every numeric field here is boxed, so a value that was never set reads as null; unboxing
         * it into a primitive, as in float s = getSpeed(), then throws NullPointerException.
         */
        public static class PointsBean {
            private Float accuracy;
            private Float direction;
            private Double height;
            private Long locatetime;
            private String location;
            private Float speed;

            public Float getAccuracy() {
                return accuracy;
            }

            public Float getDirection() {
                return direction;
            }

            public Double getHeight() {
                return height;
            }

            public Long getLocatetime() {
                return locatetime;
            }

            public String getLocation() {
                return location;
            }

            public Float getSpeed() {
                return speed;
            }

        }
    }
}
