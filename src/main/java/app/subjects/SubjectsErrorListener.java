package app.subjects;

import cbse.class9.papers.creaticx.SecondActivity;

import d.a.b.p;
import d.a.b.t;

public class SubjectsErrorListener implements p.a_2 
{
    public final SecondActivity activity;

    public SubjectsErrorListener(SecondActivity sa)
    {
        this.activity = sa;
    }


    /**
     * A failed request leaves the list and the loading view as they were.
     */
    @Override
    public void a(t error) 
    {
        //on failed to get data
    }
}
