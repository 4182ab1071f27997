package d5;

/** Stand-in for Firebase's LongNode under R8's name; the stand-in database keeps no numbers as bounds. */
public class l_2 {
}
