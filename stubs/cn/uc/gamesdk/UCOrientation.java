// Stand-in for the UC game SDK: its screen orientations.
package cn.uc.gamesdk;

public enum UCOrientation {
	LANDSCAPE
}
