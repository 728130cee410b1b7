package marquee;

/**
 * One line of the winners' marquee: the user's avatar and what they won.
 */
public interface MarqueeEntity {

    String getUserUrl();

    String getWinInfo();
}
