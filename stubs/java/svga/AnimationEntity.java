// Stand-in for com.opensource.svgaplayer.SVGAVideoEntity (invented name): a parsed animation (no frames are rebuilt).
package svga;

public class AnimationEntity {
}
