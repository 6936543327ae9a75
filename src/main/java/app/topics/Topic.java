/*
 * Holder for one list entry; name is the text TopicAdapter puts in the row.
 */
package app.topics;

public class Topic
{
    public String name;

}
