package ge;

import com.privilin.hmcp.utils.TraceRouterInfo;

/** Receives each hop of a route trace: the line to log and the hop's details. */
public interface SearchResultsRunnable {
    void onTraceResult(String line, TraceRouterInfo hop);
}
